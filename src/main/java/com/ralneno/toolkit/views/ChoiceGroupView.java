/*
 * A horizontal radio group built from strings that reports the text of each newly checked button
 * to one listener.
 */
package com.ralneno.toolkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

public class ChoiceGroupView extends RadioGroup {
    public interface OnChangeListener {
        void onChanged(String title);
    }

    public ChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addStringItems(List<String> items) {
        for (String item : items) {
            RadioButton button = new RadioButton(getContext());
            button.setText(item);
            addView(button);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = findViewById(checkedId);
            // findViewById can return null, for example for the -1 id passed when the check is
            // cleared, and only a checked button's text is reported. A later setOnChangeListener
            // call replaces this listener.
            if (button != null && button.isChecked()) listener.onChanged(button.getText().toString());
        });
    }
}
