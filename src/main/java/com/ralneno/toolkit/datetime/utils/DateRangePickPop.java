/*
 * XPopup partial-shadow popup anchored to a view, hosting a range-mode PickerPanel over the shared
 * date-pick layout. Confirm and reset dismiss and then notify their listeners. Date limits can be
 * given before or after the popup is created: they are stored and applied in onCreate, or applied
 * directly once the panel exists.
 */
package com.ralneno.toolkit.datetime.utils;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralneno.toolkit.R;

import java.util.Date;

public class DateRangePickPop extends PartShadowPopupView {
    public interface OnRangeSelectListener {
        void onSelect(Date start, Date end);
    }

    public interface OnResetListener {
        void onReset();
    }

    private PickerPanel panel;
    private OnRangeSelectListener onRangeSelectListener;
    private OnResetListener onResetListener;
    /**
     * Kept so limits set before onCreate are not lost; either may be null, meaning no bound on
     * that side.
     */
    private Date min, max;

    public DateRangePickPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.toolkit_date_pick;
    }

    @Override
    protected void onCreate() {
        panel = new PickerPanel(this, true, false, () -> {
            dismiss();
            onRangeSelectListener.onSelect(panel.getStart(), panel.getEnd());
        }, () -> {
            dismiss();
            onResetListener.onReset();
        });
        // Applies limits stored by setDateRange before creation; null values leave the picker's
        // bound unchanged.
        panel.setLimit(min, max);
    }

    public void setOnRangeSelectListener(OnRangeSelectListener onRangeSelectListener) {
        this.onRangeSelectListener = onRangeSelectListener;
    }

    public void setOnResetListener(OnResetListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    public void setDateRange(Date min, Date max) {
        this.min = min;
        this.max = max;
        if (panel != null) panel.setLimit(min, max);
    }

    public void openPop(View anchor) {
        // Anchors the popup under the given view and shows this instance, which triggers onCreate
        // on the first show.
        new XPopup.Builder(getContext()).atView(anchor).asCustom(this).show();
    }
}
