/*
 * Carries a minimum and maximum threshold for one value type of the device with the given IMEI.
 */
package com.example.res.adapters.monitors.common;

public class ThresholdSetting {
    private String imei;
    private String valType;
    private String minVal;
    private String maxVal;

    /**
     * Leaves every field null; of them only the IMEI has a setter.
     */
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

    public String getMinVal() {
        return minVal;
    }

    public String getMaxVal() {
        return maxVal;
    }

}
