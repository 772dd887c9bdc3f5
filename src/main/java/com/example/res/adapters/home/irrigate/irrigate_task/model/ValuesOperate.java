/*
 * Serializable request pairing a group id with an operation code, plus a device-id string that is
 * set separately; the two-argument constructor fills only the first two values.
 */
package com.example.res.adapters.home.irrigate.irrigate_task.model;

import java.io.Serializable;

public class ValuesOperate implements Serializable {
    private String groupId;
    private String operate;
    /**
     * Written only through setFabrIds; this class has no getter for it.
     */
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

    public void setFabrIds(String fabrIds) {
        this.fabrIds = fabrIds;
    }
}
