/*
 * Single-date picker dialog that fills BaseDialog's content with the shared date-pick layout,
 * driven by a PickerPanel with no range and no time. Confirm dismisses and then passes the chosen
 * date to the listener.
 */
package com.ralneno.toolkit.datetime.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.base.BaseDialog;

import java.util.Date;

public class DatePickDialog extends BaseDialog {
    public interface OnDateSelectListener {
        void onSelect(Date date);
    }

    private PickerPanel panel;
    private OnDateSelectListener onDateSelectListener;

    public DatePickDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.toolkit_date_pick, null);
        // With range false, the reset button is hidden, so the dismiss runnable passed for reset
        // is not reached through it.
        panel = new PickerPanel(view, false, false, () -> {
            dismiss();
            onDateSelectListener.onSelect(panel.getStart());
        }, this::dismiss);
        return view;
    }

    /**
     * Forwards to the panel created in getView, so this is only valid after the view has been
     * built.
     */
    public void setLimitRange(Date min, Date max) {
        panel.setLimit(min, max);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }
}
