package com.example.res.adapters.home.value.models;

import java.io.Serializable;

/**
 * Pairs an area id with its display name.
 */
public class ValveArea implements Serializable {
    private String id;
    private String name;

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
}
