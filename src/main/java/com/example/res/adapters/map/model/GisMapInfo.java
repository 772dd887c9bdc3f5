package com.example.res.adapters.map.model;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目地图文件（JS_FILE_URL 下的 JSON）：中心点、缩放级别、项目边界、分区、分隔虚线、输水线路、
 * 泵房水池和项目信息标签位置
 */
public class GisMapInfo {
    private LatLng center;
    private float zoom = 16f;
    private List<LatLng> border = new ArrayList<>();
    private List<AreaPoints> areas = new ArrayList<>();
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

    public static class AreaPoints {
        private List<LatLng> areaList = new ArrayList<>();

        public List<LatLng> getAreaList() {
            return areaList;
        }
    }
}
