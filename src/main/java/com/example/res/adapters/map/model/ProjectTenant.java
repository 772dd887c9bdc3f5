/*
 * Summarizes one tenant for a map label: its name, position, flow and valve count.
 */
package com.example.res.adapters.map.model;

import com.baidu.mapapi.model.LatLng;

public class ProjectTenant {
    private String tenantId;
    private String name;
    private LatLng point;
    private String flow;
    private int valveNum;

    public ProjectTenant(String tenantId) {
        this.tenantId = tenantId;
        // The count starts at one; addValveNum adds each further valve.
        this.valveNum = 1;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getPoint() {
        return point;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setValveNum(int valveNum) {
        this.valveNum = valveNum;
    }

    public void addValveNum() {
        valveNum++;
    }

    /**
     * Own non-null name, point and flow overwrite the drawn copy's, while missing ones are taken
     * from it; the valve count always comes from the drawn copy.
     */
    public void refreshInfo(ProjectTenant drawn) {
        if (name == null) name = drawn.name;
        else drawn.name = name;
        if (point == null) point = drawn.point;
        else drawn.point = point;
        if (flow == null) flow = drawn.flow;
        else drawn.flow = flow;
        valveNum = drawn.valveNum;
    }

    public String getInfo() {
        // With no name, tenantId "t1" and 3 valves, the label is "t1" followed by a line with the
        // valve count 3; the flow line appears only when flow is set.
        StringBuilder info = new StringBuilder(name == null ? tenantId : name);
        info.append("\n阀门：").append(valveNum).append("个");
        if (flow != null) {
            info.append("\n流量：").append(flow).append("m³");
        }
        return info.toString();
    }
}
