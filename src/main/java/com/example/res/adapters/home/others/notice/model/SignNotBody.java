package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;

/**
 * 标记公告已读的请求体。
 */
public class SignNotBody implements Serializable {
    private String anntId;

    public SignNotBody(String anntId) {
        this.anntId = anntId;
    }

    public String getAnntId() {
        return anntId;
    }

    public void setAnntId(String anntId) {
        this.anntId = anntId;
    }
}
