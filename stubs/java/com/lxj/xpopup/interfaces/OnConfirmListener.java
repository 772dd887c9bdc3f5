// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: called when the confirm button

package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
