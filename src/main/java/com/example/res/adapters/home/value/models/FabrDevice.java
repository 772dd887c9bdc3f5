package com.example.res.adapters.home.value.models;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.example.res.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 阀门。kind 为阀门种类 (见 Valve.Type); deviceValue "1" 开, "0" 关; deviceStatus "1" 故障;
 * handOp "1" 手动。经纬度为 WGS84 文本; areasLocation 为灌溉区域边界, 格式 "lng,lat;lng,lat;..."。
 */
public class FabrDevice implements Serializable {
    private String id;
    private String deviceName;
    private String imei;
    private String tenantId;
    private String kind;
    private String place;
    private String area;
    private String sort;
    private String deviceValue;
    private String deviceActual;
    private String deviceStatus;
    private String handOp;
    private String rotationTraffic;
    private String reserveFive;
    private String groupId;
    private String lng;
    private String lat;
    private String areasLocation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDeviceValue() {
        return deviceValue;
    }

    public void setDeviceValue(String deviceValue) {
        this.deviceValue = deviceValue;
    }

    public String getDeviceActual() {
        return deviceActual;
    }

    public void setDeviceActual(String deviceActual) {
        this.deviceActual = deviceActual;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getHandOp() {
        return handOp;
    }

    public void setHandOp(String handOp) {
        this.handOp = handOp;
    }

    public String getRotationTraffic() {
        return rotationTraffic;
    }

    public void setRotationTraffic(String rotationTraffic) {
        this.rotationTraffic = rotationTraffic;
    }

    public String getReserveFive() {
        return reserveFive;
    }

    public void setReserveFive(String reserveFive) {
        this.reserveFive = reserveFive;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public boolean isOpen() {
        return "1".equals(deviceValue);
    }

    public boolean isBreak() {
        return "1".equals(deviceStatus);
    }

    public double getLngNum() {
        return toDouble(lng);
    }

    public double getLatNum() {
        return toDouble(lat);
    }

    /**
     * 地图标注: 开启的阀门用运行图标, 关闭或故障的用停止图标。
     */
    public BitmapDescriptor getMapIcon() {
        return BitmapDescriptorFactory.fromResource(isOpen() && !isBreak() ? R.drawable.icon_valve_run : R.drawable.icon_valve_stop);
    }

    /**
     * 灌溉区域边界点; 未设置时为空。
     */
    public List<LatLng> getAreasLocation() {
        List<LatLng> points = new ArrayList<>();
        if (areasLocation == null || areasLocation.trim().isEmpty()) {
            return points;
        }
        for (String point : areasLocation.split(";")) {
            String[] lngLat = point.split(",");
            if (lngLat.length == 2) {
                points.add(new LatLng(toDouble(lngLat[1]), toDouble(lngLat[0])));
            }
        }
        return points;
    }

    public void setAreasLocation(String areasLocation) {
        this.areasLocation = areasLocation;
    }

    private static double toDouble(String value) {
        return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
    }
}
