/*
 * Callbacks for the two buttons of the edit/delete popup.
 */
package com.wf.home.view;

public interface OnEditItemClickListener {

    void onEdit();

    void onDelete();

}
