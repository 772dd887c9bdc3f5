/*
 * Holds the result of a login: the session token, the user's profile, the tenants available to the
 * user and a map path.
 */
package com.example.res.adapters.login.model;

import com.example.res.adapters.home.others.models.Tenant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginReturn implements Serializable {
    private String token;
    private UserInfo userInfo;
    private List<Tenant> tenantList;
    private String mapPath;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Never returns null: a missing list is replaced with a stored empty one, so items added to
     * the result stay on the object.
     */
    public List<Tenant> getTenantList() {
        if (tenantList == null) {
            tenantList = new ArrayList<>();
        }
        return tenantList;
    }

    public String getMapPath() {
        return mapPath;
    }

}
