/*
 * A switch whose state can be changed in code without notifying its state listener.
 */
package com.ralneno.toolkit.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class ToggleView extends SwitchCompat {
    public interface OnStateChangeListener {
        void onStateChanged(boolean isChecked);
    }

    private boolean silent;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(boolean checked) {
        // setChecked calls the checked-change listener before it returns, so the flag is still set
        // when the listener checks it and the callback is skipped.
        silent = true;
        setChecked(checked);
        silent = false;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        setOnCheckedChangeListener((button, isChecked) -> {
            if (!silent) listener.onStateChanged(isChecked);
        });
    }
}
