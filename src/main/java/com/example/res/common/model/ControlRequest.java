package com.example.res.common.model;

/**
 * 设备控制请求: operateType 为操作 (open/close/stop), controlCode 为控制码;
 * 只带 runMode 时为切换运行模式。
 */
public class ControlRequest {
    private String id;
    private String operateType;
    private String controlCode;
    private String runMode;

    public ControlRequest(String id, String operateType, String controlCode) {
        this.id = id;
        this.operateType = operateType;
        this.controlCode = controlCode;
    }

    public ControlRequest(String id, String runMode) {
        this.id = id;
        this.runMode = runMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getControlCode() {
        return controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }
}
