/*
 * Mutable query for a paged valve list, starting at page 1 with 10 rows, empty-string filters and
 * a kind derived from Valve.Type.MC. Plain setters cover paging and some fields, while kind, the
 * three screen values and handOp change only through changeKind, refreshScreen and
 * setControlState.
 */
package com.example.res.network.queryClass;

import com.example.res.adapters.home.value.models.Valve;
import com.example.res.utils.pops.ScreenPop.ValveScreenPop;

public class ValveListQueryBody {
    private int pageNo = 1;
    private int pageSize = 10;
    private String deviceName = "";
    private String place = "";
    /**
     * kind always holds the string that Valve.Type.getKind returns, never the raw tab type.
     */
    private String kind = Valve.Type.getKind(Valve.Type.MC);
    private String deviceValue = "";
    private String deviceActual = "";
    private String deviceStatus = "";
    private String rotationTraffic = "";
    private String reserveFive = "";
    private String handOp = "";

    public ValveListQueryBody() {
    }

    public void changeKind(String tabType) {
        // The incoming tab type goes through the same getKind mapping as the default, so kind
        // stays in one format.
        this.kind = Valve.Type.getKind(tabType);
    }

    public void refreshScreen(ValveScreenPop.ScreenContent content) {
        // Copies three values from the ScreenContent in one step, overwriting earlier screen
        // values; deviceValue and deviceStatus are left untouched.
        this.deviceActual = content.getDeviceActual();
        this.rotationTraffic = content.getRotationTraffic();
        this.reserveFive = content.getReserveFive();
    }

    public void setControlState(String controlState) {
        this.handOp = controlState;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getKind() {
        return kind;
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

    public String getRotationTraffic() {
        return rotationTraffic;
    }

    public String getReserveFive() {
        return reserveFive;
    }

    public String getHandOp() {
        return handOp;
    }
}
