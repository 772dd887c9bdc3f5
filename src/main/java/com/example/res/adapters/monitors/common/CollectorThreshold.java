/*
 * Describes the allowed minimum and maximum for one value type on a collector identified by its
 * IMEI.
 */
package com.example.res.adapters.monitors.common;

import java.io.Serializable;

public class CollectorThreshold implements Serializable {
    private String id;
    private String imei;
    private String valType;
    private String valName;
    /**
     * Bounds are stored as text, so any numeric comparison needs parsing by the caller.
     */
    private String minVal;
    private String maxVal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMinVal() {
        return minVal;
    }

    public String getMaxVal() {
        return maxVal;
    }

}
