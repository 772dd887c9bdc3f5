/*
 * Request body that carries only the announcement id passed to its constructor.
 */
package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;

public class SignNotBody implements Serializable {
    private String anntId;

    public SignNotBody(String anntId) {
        this.anntId = anntId;
    }

    public String getAnntId() {
        return anntId;
    }

}
