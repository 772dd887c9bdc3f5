/*
 * Open or close request for one valve, built by ValveAdapter when an open or close button is
 * tapped. The constructor copies the id, IMEI and type code out of the device and encodes the
 * action as "1" or "0". The device object and the confirmation message are transient, so Java
 * serialization skips them.
 */
package com.example.res.adapters.home.value.models;

import java.io.Serializable;

public class ValveOperation implements Serializable {
    private String fabrId;
    private String imei;
    private String kind;
    private String operation;
    /**
     * Restored as null after Java deserialization, like message; only the copied id, IMEI, kind
     * and operation survive.
     */
    private transient FabrDevice device;
    private transient String message;

    /**
     * Reads the device at once, so the device must not be null.
     */
    public ValveOperation(FabrDevice device, boolean open, String message) {
        this.device = device;
        this.fabrId = device.getId();
        this.imei = device.getImei();
        this.kind = device.getKind();
        this.operation = open ? "1" : "0";
        this.message = message;
    }

    public boolean isElect() {
        // True only for type code "2".
        return Valve.Type.isDdf(kind);
    }

    public boolean isOpen() {
        return "1".equals(operation);
    }

    public String getFabrId() {
        return fabrId;
    }

    public String getImei() {
        return imei;
    }

    public String getKind() {
        return kind;
    }

    public FabrDevice getDevice() {
        return device;
    }

    public String getMessage() {
        return message;
    }
}
