/*
 * Request carrying a well name and a device id, plus a record id in the three-argument form;
 * values are fixed at construction.
 */
package com.example.res.common.model;

public class WellPumpRequest {
    private String id;
    private String iotEquId;
    private String wellName;

    /**
     * Leaves id null.
     */
    public WellPumpRequest(String iotEquId, String wellName) {
        this.iotEquId = iotEquId;
        this.wellName = wellName;
    }

    public WellPumpRequest(String id, String iotEquId, String wellName) {
        this.id = id;
        this.iotEquId = iotEquId;
        this.wellName = wellName;
    }

    public String getId() {
        return id;
    }

    public String getIotEquId() {
        return iotEquId;
    }

    public String getWellName() {
        return wellName;
    }
}
