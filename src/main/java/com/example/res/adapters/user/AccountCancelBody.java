/*
 * Pairs a user id, stored in the field ids, with a status string. Only status has a getter and a
 * setter.
 */
package com.example.res.adapters.user;

public class AccountCancelBody {
    private String ids;
    private String status;

    public AccountCancelBody(String userId, String status) {
        this.ids = userId;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
