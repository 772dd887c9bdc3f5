/*
 * A TextView whose setFinished sets the text to one opaque color when finished and to another when
 * not finished.
 */
package com.ralneno.toolkit.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateTextView extends TextView {
    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinished(boolean finished) {
        setTextColor(finished ? 0xFF07C160 : 0xFF333333);
    }
}
