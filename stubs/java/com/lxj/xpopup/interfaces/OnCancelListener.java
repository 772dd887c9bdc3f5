// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: called when the cancel button

package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
