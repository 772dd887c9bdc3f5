package com.example.res.adapters.home.irrigate.irrigate_task.model;

import java.io.Serializable;

/**
 * 轮灌组阀门开关请求体: operate "1" 开, "0" 关。
 */
public class ValuesOperate implements Serializable {
    private String groupId;
    private String operate;
    private String fabrIds;

    public ValuesOperate() {
    }

    public ValuesOperate(String groupId, String operate) {
        this.groupId = groupId;
        this.operate = operate;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getFabrIds() {
        return fabrIds;
    }

    public void setFabrIds(String fabrIds) {
        this.fabrIds = fabrIds;
    }
}
