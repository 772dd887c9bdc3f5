/*
 * Carries the id, iotEquId and pipeName that identify or name a device record, using two
 * constructors and plain accessors, and toString lists all three.
 */
package com.example.res.common.model;

public class DarkTubesRequest {

    private String id;
    private String iotEquId;
    private String pipeName;

    /**
     * Leaves id null. There is no no-arg constructor, so an instance is always built through one
     * of these two.
     */
    public DarkTubesRequest(String iotEquId, String pipeName) {
        this.iotEquId = iotEquId;
        this.pipeName = pipeName;
    }

    public DarkTubesRequest(String id, String iotEquId, String pipeName) {
        this.id = id;
        this.iotEquId = iotEquId;
        this.pipeName = pipeName;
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

    public String getPipeName() {
        return pipeName;
    }

    public void setPipeName(String pipeName) {
        this.pipeName = pipeName;
    }

    @Override
    public String toString() {
        return "DarkTubesRequest{" +
                "id='" + id + '\'' +
                ", iotEquId='" + iotEquId + '\'' +
                ", pipeName='" + pipeName + '\'' +
                '}';
    }
}
