/*
 * Groups the values of a password change for one user, namely the old password, the new one and
 * its confirmation, all given at once through the constructor; only the username and new password
 * have accessors.
 */
package com.example.res.adapters.login.model;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
