/*
 * Holds one photo from a device identified by imei, with its image url, analysis result and
 * analysis time as strings. Only id and imei can be set; the other values are read through
 * getters.
 */
package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

public class InsectSentimentPhoto implements Serializable {
    private String id;
    private String imei;
    private String imgUrl;
    private String analyseResult;
    private String analyseTime;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAnalyseResult() {
        return analyseResult;
    }

    public String getAnalyseTime() {
        return analyseTime;
    }

}
