/*
 * Date-range dialog built on BaseDialog and the shared date-pick layout, using a PickerPanel in
 * range mode without time. Confirm passes start and end to the range listener, and reset calls the
 * reset listener; both dismiss first. It reuses the listener interfaces declared in
 * DateRangePickPop.
 */
package com.ralneno.toolkit.datetime.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.base.BaseDialog;

import java.util.Date;

public class DateRangePickDialog extends BaseDialog {
    private PickerPanel panel;
    private DateRangePickPop.OnRangeSelectListener onRangeSelectListener;
    private DateRangePickPop.OnResetListener onResetListener;

    public DateRangePickDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.toolkit_date_pick, null);
        // The panel rejects confirm while start is after end, so the listener receives only
        // ordered ranges.
        panel = new PickerPanel(view, true, false, () -> {
            dismiss();
            onRangeSelectListener.onSelect(panel.getStart(), panel.getEnd());
        }, () -> {
            dismiss();
            onResetListener.onReset();
        });
        return view;
    }

    public void setOnRangeSelectListener(DateRangePickPop.OnRangeSelectListener onRangeSelectListener) {
        this.onRangeSelectListener = onRangeSelectListener;
    }

    public void setOnResetListener(DateRangePickPop.OnResetListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    /**
     * Needs the panel, which exists only after getView has run.
     */
    public void setLimitRange(Date min, Date max) {
        panel.setLimit(min, max);
    }
}
