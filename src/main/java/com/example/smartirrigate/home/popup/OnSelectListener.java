/*
 * Callback that receives the integer option code chosen in a popup.
 */
package com.example.smartirrigate.home.popup;

public interface OnSelectListener {

    void onSelect(int option);

}
