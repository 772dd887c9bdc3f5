package com.example.res.adapters.user;

/**
 * 注销 (冻结) 账号的请求体: status "2" 为冻结。
 */
public class AccountCancelBody {
    private String ids;
    private String status;

    public AccountCancelBody(String userId, String status) {
        this.ids = userId;
        this.status = status;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
