/*
 * TextWatcher that trims text beyond maxSize and otherwise reports the full text to a listener.
 * The setters return this for chaining. A negative maxSize, -1 by default, turns off the limit.
 */
package com.ralneno.toolkit.classes;

import android.text.Editable;
import android.text.TextWatcher;

public class LimitTextWatcher implements TextWatcher {
    private int maxSize = -1;
    private OnLengthChangeListener onLengthChangeListener;

    public interface OnLengthChangeListener {
        void onLengthChanged(String text);
    }

    public LimitTextWatcher setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public LimitTextWatcher setOnLengthChangeListener(OnLengthChangeListener onLengthChangeListener) {
        this.onLengthChangeListener = onLengthChangeListener;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxSize >= 0 && s.length() > maxSize) {
            // Deleting inside afterTextChanged fires this method again with the trimmed text,
            // which is then within the limit and reaches the listener. Returning here avoids
            // reporting the overlong text. Example: with maxSize 5, pasting "abcdefg" deletes "fg"
            // and the listener sees "abcde".
            s.delete(maxSize, s.length());
            return;
        }
        if (onLengthChangeListener != null) onLengthChangeListener.onLengthChanged(s.toString());
    }
}
