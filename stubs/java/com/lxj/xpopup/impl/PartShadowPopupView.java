// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central.

package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placePopup(ViewGroup content, FrameLayout.LayoutParams popupParams,
                              FrameLayout.LayoutParams implParams) {
        super.placePopup(content, popupParams, implParams);
        implParams.leftMargin = 0;
        implParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
