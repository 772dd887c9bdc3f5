/*
 * A clickable text span that draws in a fixed color without an underline. Each click flips the
 * span's own checked flag and passes the new state, with the clicked view, to an optional
 * listener.
 */
package com.example.smartirrigate.home.popup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpanClickableSpan extends ClickableSpan {
    public interface OnSpanClickListener {
        void onClick(View widget, boolean checked);
    }

    private final int color;
    private final OnSpanClickListener listener;
    private boolean checked;

    public SpanClickableSpan(int color, OnSpanClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The flag flips before the listener is told, so the first click reports true, the second
        // false, and so on.
        checked = !checked;
        if (listener != null) {
            listener.onClick(widget, checked);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
