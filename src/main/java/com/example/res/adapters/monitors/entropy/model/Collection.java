/*
 * Groups collection points by kind: soil temperature, soil humidity, pressure, butterfly and
 * mining control.
 */
package com.example.res.adapters.monitors.entropy.model;

import java.util.ArrayList;
import java.util.List;

public class Collection {
    private List<CollectPoint> soilTemp = new ArrayList<>();
    private List<CollectPoint> soilHum = new ArrayList<>();
    private List<CollectPoint> pressure = new ArrayList<>();
    private List<CollectPoint> butterfly = new ArrayList<>();
    private List<CollectPoint> miningControl = new ArrayList<>();

    public List<CollectPoint> getSoilTemp() {
        // Each getter returns a fresh empty list when its field is null, and that list is not
        // stored, so items added to it are lost; a present list is returned directly.
        return soilTemp == null ? new ArrayList<>() : soilTemp;
    }

    public List<CollectPoint> getSoilHum() {
        return soilHum == null ? new ArrayList<>() : soilHum;
    }

    public List<CollectPoint> getPressure() {
        return pressure == null ? new ArrayList<>() : pressure;
    }

    public List<CollectPoint> getButterfly() {
        return butterfly == null ? new ArrayList<>() : butterfly;
    }

    public List<CollectPoint> getMiningControl() {
        return miningControl == null ? new ArrayList<>() : miningControl;
    }

    /**
     * Builds a new list with temperature points first, then humidity, so changing it leaves the
     * fields untouched.
     */
    public List<CollectPoint> getSoil() {
        List<CollectPoint> soil = new ArrayList<>(getSoilTemp());
        soil.addAll(getSoilHum());
        return soil;
    }
}
