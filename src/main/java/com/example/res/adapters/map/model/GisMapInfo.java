/*
 * Holds everything needed to draw a project map: the center and zoom, the outer border, area
 * polygons, divider lines, the water route, pump locations and tenants. Each list starts empty, so
 * a new instance yields empty lists rather than null, while the center has no default.
 */
package com.example.res.adapters.map.model;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GisMapInfo {
    private LatLng center;
    private float zoom = 16f;
    private List<LatLng> border = new ArrayList<>();
    private List<AreaPoints> areas = new ArrayList<>();
    /**
     * Each inner list is one separate run of points.
     */
    private List<List<LatLng>> dividers = new ArrayList<>();
    private List<LatLng> waterRoute = new ArrayList<>();
    private List<GisMapPumpInfo> pumps = new ArrayList<>();
    private List<ProjectTenant> tenants = new ArrayList<>();

    public LatLng getCenter() {
        return center;
    }

    public float getZoom() {
        return zoom;
    }

    public List<LatLng> getBorder() {
        return border;
    }

    public List<AreaPoints> getAreas() {
        return areas;
    }

    public List<List<LatLng>> getDividers() {
        return dividers;
    }

    public List<LatLng> getWaterRoute() {
        return waterRoute;
    }

    public List<GisMapPumpInfo> getPumps() {
        return pumps;
    }

    public List<ProjectTenant> getTenants() {
        return tenants;
    }

    /**
     * Wraps the point list of one area so a list of areas can be held as objects.
     */
    public static class AreaPoints {
        private List<LatLng> areaList = new ArrayList<>();

        public List<LatLng> getAreaList() {
            return areaList;
        }
    }
}
