// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central.

package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Pins it to the bottom without the library's slide-in or drag-to-dismiss.
     */
    @Override
    protected void placePopup(ViewGroup content, FrameLayout.LayoutParams popupParams,
                              FrameLayout.LayoutParams implParams) {
        implParams.gravity = Gravity.BOTTOM;
        implParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
