/*
 * Immutable holder of a key, a typed value and an enabled flag.
 */
package com.ralneno.toolkit.model;

public class FoldItem<T> {
    private final String key;
    private final T value;
    private final boolean enable;

    public FoldItem(String key, T value, boolean enable) {
        this.key = key;
        this.value = value;
        this.enable = enable;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public boolean isEnable() {
        return enable;
    }
}
