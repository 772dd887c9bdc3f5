/*
 * Describes one pump station: ids, device box serial, name, sort order, coordinates and the pump
 * systems it contains. Coordinates are kept as strings.
 */
package com.example.res.adapters.home.pump.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PumpInfoEntity implements Serializable {
    private String id;
    private String tenantId;
    private String fboxSn;
    private String pumpName;
    private int sort;
    private String lng;
    private String lat;
    /**
     * May arrive null; read it through the getter, which replaces null with a stored empty list.
     */
    private List<PumpSystemInfoEntity> pumpSystemInfoEntityList;

    public PumpInfoEntity() {
    }

    /**
     * Builds an entity that holds only an id. Every other field stays at its default: null, or 0
     * for sort.
     */
    public PumpInfoEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getFboxSn() {
        return fboxSn;
    }

    public String getPumpName() {
        return pumpName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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
     * Stores the new empty list on the entity, so items added to the returned list stay with this
     * object.
     */
    public List<PumpSystemInfoEntity> getPumpSystemInfoEntityList() {
        if (pumpSystemInfoEntityList == null) {
            pumpSystemInfoEntityList = new ArrayList<>();
        }
        return pumpSystemInfoEntityList;
    }

}
