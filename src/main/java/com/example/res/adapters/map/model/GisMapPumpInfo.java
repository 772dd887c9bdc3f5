/*
 * Names one pump and its map position, and can be written with Java serialization.
 */
package com.example.res.adapters.map.model;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class GisMapPumpInfo implements Serializable {
    private String name;
    private LatLng location;

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }
}
