// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: the side of its anchor a popup

package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
