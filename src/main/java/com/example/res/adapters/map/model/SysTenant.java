package com.example.res.adapters.map.model;

/**
 * 系统租户（query-user-tenant）
 */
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
