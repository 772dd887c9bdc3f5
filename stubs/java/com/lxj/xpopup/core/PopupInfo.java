// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: the options XPopup.Builder
// hands to the popup it builds.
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
    /** Upper bound in px for the height of the popup's layout, 0 for none. */
    public int maxHeight = 0;
    public View atView;
    /** Attached popups open below atView, the only position the project uses. */
    public PopupPosition popupPosition = PopupPosition.Bottom;
}
