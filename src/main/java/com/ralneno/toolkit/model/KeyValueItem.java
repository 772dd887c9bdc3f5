/*
 * Holds a string key and a typed value.
 */
package com.ralneno.toolkit.model;

public class KeyValueItem<T> {
    private String key;
    private T value;

    /**
     * The constructor takes the value first and the key second.
     */
    public KeyValueItem(T value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
