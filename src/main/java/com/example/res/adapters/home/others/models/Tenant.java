/*
 * Holds one tenant's id, name, an optional display name and a place range, and picks the label
 * shown for the tenant. The display text falls back to the plain name, and toString returns that
 * same text.
 */
package com.example.res.adapters.home.others.models;

import java.io.Serializable;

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

    public String getPlaceRange() {
        return placeRange;
    }

    /**
     * Returns name when showName is null or empty. For example, showName "" with name "North"
     * gives "North". Any non-empty showName wins, even if it differs from name.
     */
    public String getShowName() {
        return showName == null || showName.isEmpty() ? name : showName;
    }

    @Override
    public String toString() {
        return getShowName();
    }
}
