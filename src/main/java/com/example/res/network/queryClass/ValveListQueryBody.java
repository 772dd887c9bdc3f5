package com.example.res.network.queryClass;

import com.example.res.adapters.home.value.models.Valve;

/**
 * 阀门分页查询条件。空字符串表示不按该项筛选。
 * deviceValue 开关 ("1"/"0"), deviceStatus 故障 ("1"), handOp 手动 ("1"),
 * deviceActual、rotationTraffic、reserveFive 来自筛选弹窗。
 */
public class ValveListQueryBody {
    private int pageNo = 1;
    private int pageSize = 10;
    private String deviceName = "";
    private String place = "";
    private String kind = Valve.Type.getKind(Valve.Type.MC);
    private String deviceValue = "";
    private String deviceActual = "";
    private String deviceStatus = "";
    private String rotationTraffic = "";
    private String reserveFive = "";
    private String handOp = "";

    public ValveListQueryBody() {
    }

    /**
     * 切换阀门种类, tabType 为种类名称 (标签文字)。
     */
    public void changeKind(String tabType) {
        this.kind = Valve.Type.getKind(tabType);
    }

    /**
     * 手动/电动筛选, "1" 为手动。
     */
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
