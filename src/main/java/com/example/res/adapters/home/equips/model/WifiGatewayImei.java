/*
 * Serializable model of a gateway whose name, IMEI, run status, tenant and coordinates are all
 * stored as strings. getLatNum and getLngNum convert the stored latitude and longitude to doubles
 * on every call.
 */
package com.example.res.adapters.home.equips.model;

import java.io.Serializable;

public class WifiGatewayImei implements Serializable {
    private String id;
    private String gatewayName;
    private String imei;
    private String latitude;
    private String longitude;
    private String runStatus;
    private String tenantId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Parses on each call, with no caching or fallback, so latitude must be numeric text: "30.25"
     * gives 30.25, null throws NullPointerException, and other text throws NumberFormatException.
     * getLngNum follows the same rule for longitude.
     */
    public double getLatNum() {
        return Double.parseDouble(latitude);
    }

    public double getLngNum() {
        return Double.parseDouble(longitude);
    }
}
