/*
 * Collects registration input field by field through setters. Only password, lng, lat and area can
 * be read back here, and agreed is fixed by the constructor with no accessor.
 */
package com.example.res.common.model.register;

public class RegisterAccount {
    private boolean agreed;
    private String userName;
    private String password;
    private String myName;
    private String projectName;
    private String lng;
    private String lat;
    private String area;
    private String phone;
    private String captcha;
    private String email;
    private String tenantIds;

    /**
     * Every field except agreed stays null until its setter is called, so a partly filled account
     * keeps nulls in the rest.
     */
    public RegisterAccount(boolean agreed) {
        this.agreed = agreed;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTenantIds(String tenantIds) {
        this.tenantIds = tenantIds;
    }
}
