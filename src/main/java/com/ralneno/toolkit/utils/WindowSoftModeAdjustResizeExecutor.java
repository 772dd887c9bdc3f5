/*
 * Shrinks an activity's content root to the visible window height when the keyboard appears to
 * cover much of the screen, and restores full height otherwise. assistActivity hooks a
 * global-layout listener on the first child of the content frame. Nothing is hooked when the frame
 * has no child.
 */
package com.ralneno.toolkit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WindowSoftModeAdjustResizeExecutor {
    private final View childOfContent;
    private int usableHeightPrevious;

    private WindowSoftModeAdjustResizeExecutor(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    public static void assistActivity(Activity activity) {
        new WindowSoftModeAdjustResizeExecutor(activity);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Skips work when the visible height is unchanged. The stored height starts at 0, so the
        // first layout pass goes through.
        if (usableHeightNow == usableHeightPrevious) return;
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        // A loss of more than a quarter of the root height counts as a keyboard. With a root of
        // 2000 and a visible height of 1200, the difference of 800 exceeds 500, so the height
        // becomes 1200; a visible height of 1900 leaves 100 and restores MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
