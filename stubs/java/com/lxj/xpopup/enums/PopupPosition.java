// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central.

package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
