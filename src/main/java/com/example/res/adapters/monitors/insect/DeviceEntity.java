/*
 * Describes one monitoring device by id, name, imei, device type and online state, all as strings.
 * Only id and imei have setters; the other fields are exposed through getters alone.
 */
package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

public class DeviceEntity implements Serializable {
    private String id;
    private String equName;
    private String imei;
    private String equType;
    private String onlineState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquName() {
        return equName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getEquType() {
        return equType;
    }

    public String getOnlineState() {
        return onlineState;
    }

}
