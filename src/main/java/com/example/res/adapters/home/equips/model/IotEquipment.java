/*
 * Model of one IoT device exchanged with the server and passed between screens as either
 * Serializable or Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order: thirteen strings followed by the bind list. getBindList creates and keeps an
 * empty list when none is set, while getData returns a fresh empty map without storing it. rtuType
 * sets the controller kind, and isValveController compares it with RTU_VALVE.
 */
package com.example.res.adapters.home.equips.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.example.res.adapters.home.value.models.FabrDeviceRtuBind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IotEquipment implements Serializable, Parcelable {
    /**
     * Constants for rtuType values; only RTU_VALVE is checked inside this class.
     */
    public static final String RTU_VALVE = "1";

    public static final String RTU_SOIL = "2", RTU_PRESSURE = "3";

    private String id;
    private String imei;
    private String imsi;
    private String equName;
    private String equType;
    private String rtuType;
    private String location;
    private String lng;
    private String lat;
    private String voltage;
    private String equRunState;
    private String tenantId;
    private String createTime;
    private List<FabrDeviceRtuBind> bindList;

    private Map<String, String> data;
    private String dataTime;

    public IotEquipment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    protected IotEquipment(Parcel in) {
        id = in.readString();
        imei = in.readString();
        imsi = in.readString();
        equName = in.readString();
        equType = in.readString();
        rtuType = in.readString();
        location = in.readString();
        lng = in.readString();
        lat = in.readString();
        voltage = in.readString();
        equRunState = in.readString();
        tenantId = in.readString();
        createTime = in.readString();
        // readList fills an existing list, so one is created first. The class loader lets the
        // Parcel rebuild the FabrDeviceRtuBind items.
        bindList = new ArrayList<>();
        in.readList(bindList, FabrDeviceRtuBind.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getEquName() {
        return equName;
    }

    public String getEquType() {
        return equType;
    }

    public String getRtuType() {
        return rtuType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getEquRunState() {
        return equRunState;
    }

    public void setEquRunState(String equRunState) {
        this.equRunState = equRunState;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Stores the empty list it creates, so items a caller adds to the returned list stay on this
     * object.
     */
    public List<FabrDeviceRtuBind> getBindList() {
        if (bindList == null) {
            bindList = new ArrayList<>();
        }
        return bindList;
    }

    /**
     * When data is null, each call returns a new empty HashMap that is not stored, so anything
     * written into it is not kept on this object.
     */
    public Map<String, String> getData() {
        return data == null ? new HashMap<>() : data;
    }

    public String getDataTime() {
        return dataTime;
    }

    /**
     * True only when rtuType equals "1"; null or any other type gives false.
     */
    public boolean isValveController() {
        return RTU_VALVE.equals(rtuType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imei);
        dest.writeString(imsi);
        dest.writeString(equName);
        dest.writeString(equType);
        dest.writeString(rtuType);
        dest.writeString(location);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(voltage);
        dest.writeString(equRunState);
        dest.writeString(tenantId);
        dest.writeString(createTime);
        dest.writeList(bindList);
    }

    /**
     * Required by Parcelable so Android can rebuild instances and arrays from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<IotEquipment> CREATOR = new Creator<IotEquipment>() {
        @Override
        public IotEquipment createFromParcel(Parcel in) {
            return new IotEquipment(in);
        }

        @Override
        public IotEquipment[] newArray(int size) {
            return new IotEquipment[size];
        }
    };
}
