/*
 * Controller shared by the date dialogs and popups that binds to the views of the date-pick
 * layout. It keeps a start and an end Calendar, and the DatePicker writes into whichever side is
 * being edited; tapping the start or end label switches sides. Flags choose whether the range row,
 * the reset button and the time picker are shown. Confirm runs onConfirm, except in range mode
 * when start is after end, where a toast is shown instead.
 */
package com.ralneno.toolkit.datetime.utils;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.Calendar;
import java.util.Date;

class PickerPanel {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final TextView tvStart, tvEnd;
    /**
     * Both start at the current moment, created one after the other, so start is not after end
     * until the user changes a date.
     */
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private boolean editEnd;

    PickerPanel(View root, boolean range, boolean withTime, Runnable onConfirm, Runnable onReset) {
        datePicker = root.findViewById(R.id.datePicker);
        timePicker = root.findViewById(R.id.timePicker);
        tvStart = root.findViewById(R.id.tvStart);
        tvEnd = root.findViewById(R.id.tvEnd);
        root.findViewById(R.id.lyRange).setVisibility(range ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btnReset).setVisibility(range ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(withTime ? View.VISIBLE : View.GONE);
        timePicker.setIs24HourView(true);
        // The change listener writes the picked year, month and day into the side being edited and
        // refreshes both labels.
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), (v, y, m, d) -> {
            (editEnd ? end : start).set(y, m, d);
            showRange();
        });
        tvStart.setOnClickListener(v -> edit(false));
        tvEnd.setOnClickListener(v -> edit(true));
        root.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // In range mode a start after end blocks confirm; equal dates pass.
            if (range && start.after(end)) CustomToast.build(root.getContext()).showMsg("结束日期不能早于开始日期");
            else onConfirm.run();
        });
        root.findViewById(R.id.btnReset).setOnClickListener(v -> onReset.run());
        edit(false);
        showRange();
    }

    void setLimit(Date min, Date max) {
        if (min != null) datePicker.setMinDate(min.getTime());
        if (max != null) datePicker.setMaxDate(max.getTime());
    }

    /**
     * Loads the chosen side's date into the picker and dims the other label to 0.5 alpha so the
     * active side stands out.
     */
    private void edit(boolean endSide) {
        editEnd = endSide;
        Calendar c = endSide ? end : start;
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tvStart.setAlpha(endSide ? 0.5f : 1f);
        tvEnd.setAlpha(endSide ? 1f : 0.5f);
    }

    private void showRange() {
        tvStart.setText(DateTimeUtil.convertFormatDate(start.getTime(), "yyyy-MM-dd"));
        tvEnd.setText(DateTimeUtil.convertFormatDate(end.getTime(), "yyyy-MM-dd"));
    }

    Date getStart() {
        return start.getTime();
    }

    Date getEnd() {
        return end.getTime();
    }

    /**
     * Writes the time picker's hour and minute into start, so calling this changes start; seconds
     * are zeroed and milliseconds are not shown.
     */
    String getDateTime() {
        start.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        start.set(Calendar.MINUTE, timePicker.getMinute());
        start.set(Calendar.SECOND, 0);
        return DateTimeUtil.convertFormatDate(start.getTime(), "yyyy-MM-dd HH:mm:ss");
    }
}
