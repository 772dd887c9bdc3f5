/*
 * Holds one device record as plain mutable fields: identifiers, audit strings, state strings,
 * open-time counters and numeric readings, each with a getter and a setter. Besides these
 * accessors, three methods read the current field values and turn selected readings into freshly
 * built lists of label/value pairs with unit suffixes for display. toString prints every field. No
 * call order is needed: the list methods read whatever the setters last stored, or the Java
 * defaults of 0, 0.0 and null for fields never set.
 */
package com.example.res.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * No equals or hashCode is declared, so two instances with identical fields compare unequal and
 * hash differently, and set or map lookups go by object identity.
 */
public class DarkTubes {

    /**
     * Times such as createTime, dataTime and updateTime are kept as raw strings, and nothing here
     * parses or checks their format.
     */
    private String createBy;
    private String createTime;
    private String dataTime;
    private String drainageName;
    private String drainageState;
    /**
     * A long state code, unlike the string state fields around it; it reads 0 until a setter
     * stores a value.
     */
    private long equRunState;
    private String faultState;
    private String id;
    private String imei;
    private String iotEquId;
    /**
     * lastOpenSecond and totalOpenSecond are plain longs stored as given, and this class enforces
     * no relation between them or with lastOpenTime.
     */
    private long lastOpenSecond;
    private String lastOpenTime;
    private String lljFaultState;
    private String nbqFaultState;
    private String operateContent;
    private String operateValue;
    private long pipeDiameter;
    private String pipeName;
    private String remark;
    private String runMode;
    /**
     * These doubles, like the later ones, default to 0.0, so an unset reading shows as 0.0 in
     * toString and in the display lists rather than as missing.
     */
    private double scdl;
    private double scdy;
    private double scgl;
    private double sdpl;
    private String tenantId;
    private long totalOpenSecond;
    private String updateBy;
    private String updateTime;
    private String ywjFaultState;
    /**
     * setHighYw and setLowYw are stored independently, and the class does not compare them with
     * each other or with yw. LiquidRequest carries the same pair alongside an id.
     */
    private double setHighYw;
    private double setLowYw;
    /**
     * gzdm is a long code, and getInverterList shows it as a bare number with no unit.
     */
    private long gzdm;
    private double ljll;
    private double mxdy;
    private double ssll;
    private double yw;
    private double yxpl;
    private long yxzt;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getDrainageName() {
        return drainageName;
    }

    public void setDrainageName(String drainageName) {
        this.drainageName = drainageName;
    }

    public String getDrainageState() {
        return drainageState;
    }

    public void setDrainageState(String drainageState) {
        this.drainageState = drainageState;
    }

    public long getEquRunState() {
        return equRunState;
    }

    public void setEquRunState(long equRunState) {
        this.equRunState = equRunState;
    }

    public String getFaultState() {
        return faultState;
    }

    public void setFaultState(String faultState) {
        this.faultState = faultState;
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

    public String getIotEquId() {
        return iotEquId;
    }

    public void setIotEquId(String iotEquId) {
        this.iotEquId = iotEquId;
    }

    public long getLastOpenSecond() {
        return lastOpenSecond;
    }

    public void setLastOpenSecond(long lastOpenSecond) {
        this.lastOpenSecond = lastOpenSecond;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public String getLljFaultState() {
        return lljFaultState;
    }

    public void setLljFaultState(String lljFaultState) {
        this.lljFaultState = lljFaultState;
    }

    public String getNbqFaultState() {
        return nbqFaultState;
    }

    public void setNbqFaultState(String nbqFaultState) {
        this.nbqFaultState = nbqFaultState;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public String getOperateValue() {
        return operateValue;
    }

    public void setOperateValue(String operateValue) {
        this.operateValue = operateValue;
    }

    public long getPipeDiameter() {
        return pipeDiameter;
    }

    public void setPipeDiameter(long pipeDiameter) {
        this.pipeDiameter = pipeDiameter;
    }

    public String getPipeName() {
        return pipeName;
    }

    public void setPipeName(String pipeName) {
        this.pipeName = pipeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }

    public double getScdl() {
        return scdl;
    }

    public void setScdl(double scdl) {
        this.scdl = scdl;
    }

    public double getScdy() {
        return scdy;
    }

    public void setScdy(double scdy) {
        this.scdy = scdy;
    }

    public double getScgl() {
        return scgl;
    }

    public void setScgl(double scgl) {
        this.scgl = scgl;
    }

    public double getSdpl() {
        return sdpl;
    }

    public void setSdpl(double sdpl) {
        this.sdpl = sdpl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public long getTotalOpenSecond() {
        return totalOpenSecond;
    }

    public void setTotalOpenSecond(long totalOpenSecond) {
        this.totalOpenSecond = totalOpenSecond;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getYwjFaultState() {
        return ywjFaultState;
    }

    public void setYwjFaultState(String ywjFaultState) {
        this.ywjFaultState = ywjFaultState;
    }

    public double getSetHighYw() {
        return setHighYw;
    }

    public void setSetHighYw(double setHighYw) {
        this.setHighYw = setHighYw;
    }

    public double getSetLowYw() {
        return setLowYw;
    }

    public void setSetLowYw(double setLowYw) {
        this.setLowYw = setLowYw;
    }

    public long getGzdm() {
        return gzdm;
    }

    public void setGzdm(long gzdm) {
        this.gzdm = gzdm;
    }

    public double getLjll() {
        return ljll;
    }

    public void setLjll(double ljll) {
        this.ljll = ljll;
    }

    public double getMxdy() {
        return mxdy;
    }

    public void setMxdy(double mxdy) {
        this.mxdy = mxdy;
    }

    public double getSsll() {
        return ssll;
    }

    public void setSsll(double ssll) {
        this.ssll = ssll;
    }

    public double getYw() {
        return yw;
    }

    public void setYw(double yw) {
        this.yw = yw;
    }

    public double getYxpl() {
        return yxpl;
    }

    public void setYxpl(double yxpl) {
        this.yxpl = yxpl;
    }

    public long getYxzt() {
        return yxzt;
    }

    public void setYxzt(long yxzt) {
        this.yxzt = yxzt;
    }

    /**
     * Builds a new single-entry list on each call, pairing a fixed label with the current yw and
     * an M³ suffix, so a caller can modify the returned list without affecting this object or
     * later results.
     */
    public List<PipeValue> getLiquidList(){

        List<PipeValue> data = new ArrayList<>();
        // Concatenating a double uses Double.toString, so yw = 2 gives "2.0M³" and yw = 12345678.0
        // gives "1.2345678E7M³"; no rounding or fixed number of decimals is applied.
        data.add(new PipeValue("液位: ",yw+"M³"));
        return data;
    }

    /**
     * Returns two entries in a fixed order, ssll then ljll, each formatted like getLiquidList with
     * the M³ suffix; for example, ssll = 0.5 gives "0.5M³".
     */
    public List<PipeValue> getFlowList(){
        List<PipeValue> data = new ArrayList<>();
        data.add(new PipeValue("瞬时流量: ",ssll+"M³"));
        data.add(new PipeValue("累计流量: ",ljll+"M³"));
        return data;
    }

    /**
     * Returns seven entries in a fixed order: yxpl and sdpl in Hz, mxdy and scdy in V, scdl in A,
     * scgl in W, then gzdm with no unit. Reordering these lines changes each entry's position in
     * the result.
     */
    public List<PipeValue> getInverterList(){
        List<PipeValue> data = new ArrayList<>();
        data.add(new PipeValue("运行频率: ",yxpl+"Hz"));
        data.add(new PipeValue("设定频率: ",sdpl+"Hz"));
        data.add(new PipeValue("母线电压: ",mxdy+"V"));
        data.add(new PipeValue("输出电压: ",scdy+"V"));
        data.add(new PipeValue("输出电流: ",scdl+"A"));
        data.add(new PipeValue("输出功率: ",scgl+"W"));
        // Appending an empty string turns the long into text, so gzdm = 0 yields "0" rather than
        // an empty value.
        data.add(new PipeValue("故障代码: ",gzdm+""));
        return data;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare. A null String
        // prints as null inside the quotes, so it looks the same as the literal text "null".
        return "DarkTubes{" +
                "createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dataTime='" + dataTime + '\'' +
                ", drainageName='" + drainageName + '\'' +
                ", drainageState='" + drainageState + '\'' +
                ", equRunState=" + equRunState +
                ", faultState='" + faultState + '\'' +
                ", id='" + id + '\'' +
                ", imei='" + imei + '\'' +
                ", iotEquId='" + iotEquId + '\'' +
                ", lastOpenSecond=" + lastOpenSecond +
                ", lastOpenTime='" + lastOpenTime + '\'' +
                ", lljFaultState='" + lljFaultState + '\'' +
                ", nbqFaultState='" + nbqFaultState + '\'' +
                ", operateContent='" + operateContent + '\'' +
                ", operateValue='" + operateValue + '\'' +
                ", pipeDiameter=" + pipeDiameter +
                ", pipeName='" + pipeName + '\'' +
                ", remark='" + remark + '\'' +
                ", runMode='" + runMode + '\'' +
                ", scdl=" + scdl +
                ", scdy=" + scdy +
                ", scgl=" + scgl +
                ", sdpl=" + sdpl +
                ", tenantId='" + tenantId + '\'' +
                ", totalOpenSecond=" + totalOpenSecond +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", ywjFaultState='" + ywjFaultState + '\'' +
                ", setHighYw=" + setHighYw +
                ", setLowYw=" + setLowYw +
                ", gzdm=" + gzdm +
                ", ljll=" + ljll +
                ", mxdy=" + mxdy +
                ", ssll=" + ssll +
                ", yw=" + yw +
                ", yxpl=" + yxpl +
                ", yxzt=" + yxzt +
                '}';
    }
}
