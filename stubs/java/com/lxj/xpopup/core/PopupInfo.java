// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central.

package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isTouchThrough = false;
    public boolean autoDismiss = true;

    public int maxHeight = 0;
    public View atView;

    public PopupPosition popupPosition = PopupPosition.Bottom;
}
