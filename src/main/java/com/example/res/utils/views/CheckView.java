/*
 * Two-line stat cell for a CheckLinearLayout: a bold value on top, starting at "0", over a small
 * label. initView sets the label and value color once, and setInfo updates the value.
 */
package com.example.res.utils.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.ralneno.toolkit.views.layout.CheckLinearLayout;

public class CheckView extends CheckLinearLayout {
    private final TextView tvInfo;
    private final TextView tvLabel;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(0, 12, 0, 12);
        tvInfo = new TextView(context);
        tvInfo.setTypeface(Typeface.DEFAULT_BOLD);
        tvInfo.setTextSize(16);
        tvInfo.setText("0");
        tvLabel = new TextView(context);
        tvLabel.setTextSize(12);
        addView(tvInfo);
        addView(tvLabel);
    }

    /**
     * Returns this so creation and setup can be chained.
     */
    public CheckView initView(String label, @ColorRes int colorRes) {
        tvLabel.setText(label);
        tvInfo.setTextColor(getContext().getColor(colorRes));
        return this;
    }

    public void setInfo(String info) {
        // Null shows "0", the same as the initial text.
        tvInfo.setText(info == null ? "0" : info);
    }
}
