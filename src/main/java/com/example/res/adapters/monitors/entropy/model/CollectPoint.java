/*
 * Describes one collection point with a key, a Chinese and an English name, a unit and a value,
 * and picks which name to show from the language stored in the session. The nested Type enum names
 * the point groups that SessionUtil.getCollectPoints maps to lists of these points.
 */
package com.example.res.adapters.monitors.entropy.model;

import com.example.res.common.base.SessionUtil;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * 采集点
 */

public class CollectPoint {
    /**
     * 此点的键
     */
    public String key;
    /**
     * 中文名
     */
    public String name;
    /**
     * 英文名
     */
    public String english;
    /**
     * 单位
     */
    public String unit;
    /**
     * 值
     */
    public String value;

    public String getName() {
        String res = "";
        String data = SessionUtil.getSession(SessionUtil.LANGUAGE);
        // An empty stored language falls back to simplified Chinese; otherwise the session value
        // is parsed as a JSON Locale. The Chinese name is returned only when that Locale equals
        // simplified Chinese, and the English name for every other locale.
        Locale locale = data.isEmpty() ? Locale.SIMPLIFIED_CHINESE : new Gson().fromJson(data, Locale.class);
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)){
            res = name;
        } else {
            res = english;
        }
        return res;
    }

    public CollectPoint() {
    }

    public CollectPoint(String name, String english, String value) {
        this.name = name;
        this.english = english;
        // The three-argument form sets unit to an empty string rather than leaving it null.
        this.unit = "";
        this.value = value;
    }

    public CollectPoint(String name, String english, String value, String unit) {
        this.name = name;
        this.english = english;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public CollectPoint clone() {
        CollectPoint collectPoint = new CollectPoint();
        collectPoint.name = name;
        collectPoint.english = english;
        collectPoint.unit = unit;
        collectPoint.value = value;
        collectPoint.key = key;
        return collectPoint;
    }

    @Override
    public String toString() {
        return "CollectPoint{" +
                "key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", english='" + english + '\'' +
                ", unit='" + unit + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public enum Type {
        /**
         * 泥温
         */
        ENT_T,
        /**
         * 泥湿
         */
        ENT_H,
        /**
         * 气压
         */
        PRE,
        /**
         * 蝶阀
         */
        DDF,
        /**
         * 采控点
         */
        CKF,
        /**
         * 采控点, 不含 pos 点
         */
        CKF_R,

        /**
         * 流量
         */
        FLOW,
    }

}
