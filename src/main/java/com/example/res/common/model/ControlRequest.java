/*
 * Request body naming a target id plus either an operate type and control code or a run mode; the
 * fields the chosen constructor does not set stay null.
 */
package com.example.res.common.model;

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

    public String getRunMode() {
        return runMode;
    }

}
