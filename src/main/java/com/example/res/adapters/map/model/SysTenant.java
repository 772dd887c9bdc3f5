/*
 * Holds a tenant's id and display name, both read-only.
 */
package com.example.res.adapters.map.model;

public class SysTenant {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
