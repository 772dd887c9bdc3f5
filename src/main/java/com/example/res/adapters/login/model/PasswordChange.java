package com.example.res.adapters.login.model;

/**
 * 修改密码的请求体。
 */
public class PasswordChange {
    private String username;
    private String oldpassword;
    private String password;
    private String confirmpassword;

    public PasswordChange(String username, String oldpassword, String password, String confirmpassword) {
        this.username = username;
        this.oldpassword = oldpassword;
        this.password = password;
        this.confirmpassword = confirmpassword;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmpassword() {
        return confirmpassword;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }
}
