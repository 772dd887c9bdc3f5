package com.example.res.adapters.home.value.models;

import java.io.Serializable;

/**
 * 开关阀门的指令。device 与 message 只在本地使用, 不随请求发送。
 * operation: "1" 开, "0" 关。
 */
public class ValveOperation implements Serializable {
    private String fabrId;
    private String imei;
    private String kind;
    private String operation;
    private transient FabrDevice device;
    private transient String message;

    public ValveOperation(FabrDevice device, boolean open, String message) {
        this.device = device;
        this.fabrId = device.getId();
        this.imei = device.getImei();
        this.kind = device.getKind();
        this.operation = open ? "1" : "0";
        this.message = message;
    }

    /**
     * 电动蝶阀转动较慢, 等待结果的时间更长。
     */
    public boolean isElect() {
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

    public String getOperation() {
        return operation;
    }

    public FabrDevice getDevice() {
        return device;
    }

    public String getMessage() {
        return message;
    }
}
