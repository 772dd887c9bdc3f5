package com.example.res.adapters.monitors.common;

/**
 * 阈值设定的请求体。
 */
public class ThresholdSetting {
    private String imei;
    private String valType;
    private String minVal;
    private String maxVal;

    public ThresholdSetting() {
    }

    public ThresholdSetting(String imei, String valType, String minVal, String maxVal) {
        this.imei = imei;
        this.valType = valType;
        this.minVal = minVal;
        this.maxVal = maxVal;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getValType() {
        return valType;
    }

    public void setValType(String valType) {
        this.valType = valType;
    }

    public String getMinVal() {
        return minVal;
    }

    public void setMinVal(String minVal) {
        this.minVal = minVal;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(String maxVal) {
        this.maxVal = maxVal;
    }
}
