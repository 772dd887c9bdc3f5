/*
 * Watcher base that reports the new text after each change and, when the length changed, the
 * signed difference. The old length is saved in beforeTextChanged and compared in
 * afterTextChanged.
 */
package com.ralneno.toolkit.classes;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class LimitWatcher implements TextWatcher {
    private int beforeLength;

    public abstract void onTextChanged(String text);

    public abstract void onLengthChanged(int count);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged(s.toString());
        // Example: "abc" edited to "ab" gives -1. Swapping one character for another gives 0, so
        // onLengthChanged is skipped.
        int count = s.length() - beforeLength;
        if (count != 0) onLengthChanged(count);
    }
}
