/*
 * Reuses the valve record table with six columns instead of five, adding pump and system columns
 * before device and leaving out the result column.
 */
package com.example.res.adapters.user.records;

import android.content.Context;

import com.example.res.R;

public class OperatePumpAdapter extends OperateValveAdapter {
    public OperatePumpAdapter(Context context) {
        super(context);
    }

    /**
     * The row at position 0 receives the header titles. The header and data arrays must stay the
     * same length and follow the same column order.
     */
    @Override
    protected String[] getCells(OperateRecord record, boolean header) {
        if (header)
            return titles(R.string.pump, R.string.uc_col_system, R.string.uc_col_device, R.string.uc_col_operate, R.string.uc_col_operator, R.string.uc_col_time);
        return new String[]{record.getPumpName(), record.getSystemName(), record.getDeviceName(), record.getOperateContent(), record.getOperator(), record.getOperateTime()};
    }
}
