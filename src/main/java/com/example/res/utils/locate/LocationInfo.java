package com.example.res.utils.locate;

import java.io.Serializable;

/**
 * 一次定位结果（纬度、经度）
 */
public class LocationInfo implements Serializable {
    private final double lat;
    private final double lng;

    public LocationInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
