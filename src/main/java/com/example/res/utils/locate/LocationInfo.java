/*
 * Immutable latitude and longitude pair; being Serializable lets it travel in a Bundle or Intent
 * extra.
 */
package com.example.res.utils.locate;

import java.io.Serializable;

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
