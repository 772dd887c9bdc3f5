/*
 * Selectable entry with a display name, key, fabId, order and an int icon; showName, fabId and
 * order are fixed at construction, while key and icon can be replaced.
 */
package com.example.res.common.model;

public class SelectItem {
    private String showName;
    private String key;
    private String fabId;
    private String order;
    /**
     * ValveFactory passes 0 here when building a controller binding.
     */
    private int icon;

    public SelectItem(String showName, String key, String fabId, String order, int icon) {
        this.showName = showName;
        this.key = key;
        this.fabId = fabId;
        this.order = order;
        this.icon = icon;
    }

    public String getShowName() {
        return showName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFabId() {
        return fabId;
    }

    public String getOrder() {
        return order;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
