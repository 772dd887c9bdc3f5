package com.ralneno.toolkit.model;

/**
 * A shown key (label) with the value it stands for.
 */
public class KeyValueItem<T> {

    private String key;
    private T value;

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
