/*
 * Carries the id, iotEquId and sluiceName that identify or name a sluice record, mirroring
 * DarkTubesRequest with sluiceName in place of pipeName.
 */
package com.example.res.common.model;

public class SluiceGateRequest {

    private String id;
    private String iotEquId;
    private String sluiceName;

    /**
     * Leaves id null. With no no-arg constructor, every instance comes from one of these two
     * constructors.
     */
    public SluiceGateRequest(String iotEquId, String sluiceName) {
        this.iotEquId = iotEquId;
        this.sluiceName = sluiceName;
    }

    /**
     * Sets all three fields, and passing null for id gives the same state as the two-argument
     * form.
     */
    public SluiceGateRequest(String id, String iotEquId, String sluiceName) {
        this.id = id;
        this.iotEquId = iotEquId;
        this.sluiceName = sluiceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIotEquId() {
        return iotEquId;
    }

    public void setIotEquId(String iotEquId) {
        this.iotEquId = iotEquId;
    }

    public String getSluiceName() {
        return sluiceName;
    }

    public void setSluiceName(String sluiceName) {
        this.sluiceName = sluiceName;
    }

    @Override
    public String toString() {
        return "SluiceGateRequest{" +
                "id='" + id + '\'' +
                ", iotEquId='" + iotEquId + '\'' +
                ", sluiceName='" + sluiceName + '\'' +
                '}';
    }
}
