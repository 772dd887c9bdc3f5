package com.example.res.adapters.home.equips.model;

import java.io.Serializable;

/**
 * 批量查询阀门开关状态的请求体: ids 为逗号分隔的阀门 id, kind 为阀门种类, imei 为网关编号。
 */
public class StateRefresh implements Serializable {
    private String ids;
    private String kind;
    private String imei;

    public StateRefresh() {
    }

    public StateRefresh(String ids, String kind) {
        this.ids = ids;
        this.kind = kind;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
