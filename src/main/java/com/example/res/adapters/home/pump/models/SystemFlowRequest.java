/*
 * Request parameters for a system flow query: pump id, system id and a start and end date, all as
 * strings.
 */
package com.example.res.adapters.home.pump.models;

public class SystemFlowRequest {
    private String pumpId;
    private String systemId;
    /**
     * Both dates are plain strings; this class does not check their format or that start comes
     * before end.
     */
    private String startDate;
    /**
     * endDate has no getter or setter, so only the four-argument constructor can set it.
     */
    private String endDate;

    public SystemFlowRequest() {
    }

    public SystemFlowRequest(String pumpId, String systemId, String startDate, String endDate) {
        this.pumpId = pumpId;
        this.systemId = systemId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
