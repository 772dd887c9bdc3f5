// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central.

package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Always opens below the anchor at its left edge, without the library's flip above when space
     * runs short.
     */
    @Override
    protected void placePopup(ViewGroup content, FrameLayout.LayoutParams popupParams,
                              FrameLayout.LayoutParams implParams) {
        View atView = popupInfo.atView;
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(anchor);
        content.getLocationInWindow(origin);
        popupParams.topMargin = anchor[1] - origin[1] + atView.getHeight();
        implParams.gravity = Gravity.TOP | Gravity.START;
        implParams.leftMargin = anchor[0] - origin[0];
    }
}
