/*
 * A TextView that switches between two texts on click and reports the new state. It shows the
 * layout text when off and the android:textOn attribute when on.
 */
package com.ralneno.toolkit.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class ChangeTextView extends TextView {
    public interface OnStateChangeListener {
        void onStateChanged(ChangeTextView view, boolean isChecked);
    }

    private final CharSequence offText;
    private final CharSequence onText;
    private boolean show;
    private OnStateChangeListener onStateChangeListener;

    public ChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textOn});
        CharSequence on = a.getText(0);
        a.recycle();
        // Read after the super constructor has applied the layout text. With no textOn given, both
        // states show that same text.
        offText = getText();
        onText = on == null ? offText : on;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        setText(show ? onText : offText);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // Toggling happens only once a state listener is set. The state flips before the callback,
        // so the callback gets the new value, and super still runs any ordinary click listener.
        if (onStateChangeListener != null) {
            setShow(!show);
            onStateChangeListener.onStateChanged(this, show);
        }
        return super.performClick();
    }
}
