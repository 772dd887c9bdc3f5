package com.example.res.common.model;

/**
 * 选择框中的一项: key 为控制器编号, fabId 为阀门 id, order 为槽位, icon 为图标资源。
 */
public class SelectItem {
    private String showName;
    private String key;
    private String fabId;
    private String order;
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

    public void setShowName(String showName) {
        this.showName = showName;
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

    public void setFabId(String fabId) {
        this.fabId = fabId;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
