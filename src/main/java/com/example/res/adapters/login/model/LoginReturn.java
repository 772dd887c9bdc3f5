package com.example.res.adapters.login.model;

import com.example.res.adapters.home.others.models.Tenant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录结果: 令牌、用户、可用项目, 以及地图配置路径 (没有地图时为空)。
 */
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

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<Tenant> getTenantList() {
        if (tenantList == null) {
            tenantList = new ArrayList<>();
        }
        return tenantList;
    }

    public void setTenantList(List<Tenant> tenantList) {
        this.tenantList = tenantList;
    }

    public String getMapPath() {
        return mapPath;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }
}
