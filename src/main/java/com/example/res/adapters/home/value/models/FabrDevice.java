/*
 * Models one valve device with its ids, type code, area, states, coordinates, pile list and an
 * area outline string. It also turns the stored strings into the values the list and map screens
 * use. The open and fault tests compare against "1". The icon is chosen from those two states.
 * Coordinates and the outline are parsed to doubles and Baidu LatLng points through one helper
 * that maps null or blank text to 0.
 */
package com.example.res.adapters.home.value.models;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.example.res.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FabrDevice implements Serializable {
    private String id;
    private String deviceName;
    private String imei;
    private String tenantId;
    /**
     * Type code compared with the constants in Valve.Type: "1", "2" or "3".
     */
    private String kind;
    private String place;
    private String area;
    private String sort;
    /**
     * Commanded state; isOpen is true only when it is "1".
     */
    private String deviceValue;
    /**
     * Actual state; CkValveAdapter shows it as open when "1" and closed otherwise.
     */
    private String deviceActual;
    /**
     * Fault flag; isBreak is true only when it is "1".
     */
    private String deviceStatus;
    private String handOp;
    private String rotationTraffic;
    private String reserveFive;
    private String groupId;
    private String lng;
    private String lat;
    /**
     * Text of "lng,lat" pairs separated by semicolons, parsed by getAreasLocation.
     */
    private String areasLocation;
    private List<FabrDevicePile> pileList;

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

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getHandOp() {
        return handOp;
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

    /**
     * Unlike the other lazy getters in these models, it does not store the empty list it returns
     * for null. Items added to that list are lost.
     */
    public List<FabrDevicePile> getPileList() {
        return pileList == null ? new ArrayList<>() : pileList;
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

    public BitmapDescriptor getMapIcon() {
        // Uses the running icon only when the valve is open and not faulted; a faulted open valve
        // shows the stopped icon.
        return BitmapDescriptorFactory.fromResource(isOpen() && !isBreak() ? R.drawable.icon_valve_run : R.drawable.icon_valve_stop);
    }

    /**
     * Splits the outline on ";" and each pair on ",", then swaps the order because LatLng takes
     * latitude first. For example, "116.4,39.9;117.0,40.1" gives LatLng(39.9, 116.4) and
     * LatLng(40.1, 117.0). Entries such as "116.4" or "1,2,3" do not have exactly two parts and
     * are skipped. Null or blank text gives an empty list.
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

    private static double toDouble(String value) {
        // Null or blank gives 0, so missing coordinates become 0. Any other non-numeric text makes
        // parseDouble throw NumberFormatException.
        return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
    }
}
