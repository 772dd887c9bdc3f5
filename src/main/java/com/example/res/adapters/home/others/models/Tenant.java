package com.example.res.adapters.home.others.models;

import java.io.Serializable;

/**
 * 项目 (租户)。保存在会话中, placeRange 为灌溉面积。
 */
public class Tenant implements Serializable {
    private String id;
    private String name;
    private String showName;
    private String placeRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getPlaceRange() {
        return placeRange;
    }

    public void setPlaceRange(String placeRange) {
        this.placeRange = placeRange;
    }

    /**
     * 没有单独的显示名时显示项目名称。
     */
    public String getShowName() {
        return showName == null || showName.isEmpty() ? name : showName;
    }
}
