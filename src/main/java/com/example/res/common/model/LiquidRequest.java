/*
 * Bundles an id with the setHighYw and setLowYw values that DarkTubes also holds, as a mutable
 * holder with accessors and a toString.
 */
package com.example.res.common.model;

public class LiquidRequest {
    private String id;
    private double setHighYw;
    private double setLowYw;

    /**
     * Leaves id null and both thresholds at 0.0 until the setters fill them.
     */
    public LiquidRequest() {
    }

    public LiquidRequest(String id, double setHighYw, double setLowYw) {
        this.id = id;
        this.setHighYw = setHighYw;
        this.setLowYw = setLowYw;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getSetHighYw() {
        return setHighYw;
    }

    public void setSetHighYw(double setHighYw) {
        this.setHighYw = setHighYw;
    }

    public double getSetLowYw() {
        return setLowYw;
    }

    public void setSetLowYw(double setLowYw) {
        this.setLowYw = setLowYw;
    }

    @Override
    public String toString() {
        return "LiquidRequest{" +
                "id='" + id + '\'' +
                ", setHighYw=" + setHighYw +
                ", setLowYw=" + setLowYw +
                '}';
    }
}
