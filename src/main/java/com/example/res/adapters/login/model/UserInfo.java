/*
 * Describes a user's profile, with id, names, contact details, avatar and login status, and is
 * Serializable, which LoginReturn also needs since it holds one.
 */
package com.example.res.adapters.login.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String id;
    private String username;
    private String realname;
    private String phone;
    private String email;
    private String avatar;
    /**
     * Kept as a string; its values are not interpreted in this class.
     */
    private String loginStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

}
