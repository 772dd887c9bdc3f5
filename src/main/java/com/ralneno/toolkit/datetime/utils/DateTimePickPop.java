/*
 * Bottom XPopup for picking a date and a time of day, using the shared layout with the time picker
 * shown and range controls hidden. Confirm dismisses and passes a formatted date-time string to
 * the listener. The setter returns this so it can be chained before openPop.
 */
package com.ralneno.toolkit.datetime.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.ralneno.toolkit.R;

public class DateTimePickPop extends BottomPopupView {
    public interface OnDateSelectListener {
        void onSelect(String dateTime);
    }

    private PickerPanel panel;
    private OnDateSelectListener onDateSelectListener;

    public DateTimePickPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.toolkit_date_pick;
    }

    @Override
    protected void onCreate() {
        // getDateTime yields "yyyy-MM-dd HH:mm:ss" with seconds set to 0, e.g. a picked 14:05
        // becomes "… 14:05:00".
        panel = new PickerPanel(this, false, true, () -> {
            dismiss();
            onDateSelectListener.onSelect(panel.getDateTime());
        }, this::dismiss);
    }

    public DateTimePickPop setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
        return this;
    }

    public void openPop() {
        new XPopup.Builder(getContext()).asCustom(this).show();
    }
}
