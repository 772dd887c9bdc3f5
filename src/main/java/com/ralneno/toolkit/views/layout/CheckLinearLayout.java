/*
 * A LinearLayout that toggles a checked state on click and shows it with a translucent background
 * tint when checked and a fully transparent one when unchecked.
 */
package com.ralneno.toolkit.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CheckLinearLayout extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    private boolean checked;
    private boolean cancelable;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CheckLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // When not cancelable, which is the default, a click on a checked layout is ignored,
            // so the user can check it but not uncheck it. A setChecked call from code never calls
            // the listener.
            if (checked && !cancelable) return;
            setChecked(!checked);
            if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(this, checked);
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundColor(checked ? 0x221E88E5 : 0);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
