/*
 * Serializable holder for one repair entry's id, name, content text and status. Each value is a
 * plain string that is read and written only through its getter and setter.
 */
package com.example.res.adapters.home.equips.repair.model;

import java.io.Serializable;

public class RepairItem implements Serializable {
    private String id;
    private String name;
    private String content;
    /**
     * Status stays a raw string; nothing in this class interprets its values.
     */
    private String status;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
