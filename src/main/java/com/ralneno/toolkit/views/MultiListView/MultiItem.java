/*
 * An immutable holder of a key, a display tag and a group type. The multi-list popup groups items
 * by type, lists their tags and hands the chosen item back whole.
 */
package com.ralneno.toolkit.views.MultiListView;

public class MultiItem {
    private final String key;
    private final String tag;
    private final String type;

    public MultiItem(String key, String tag, String type) {
        this.key = key;
        this.tag = tag;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}
