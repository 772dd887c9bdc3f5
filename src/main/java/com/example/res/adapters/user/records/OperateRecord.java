/*
 * Holds one operation log entry: log type, device, pump and system names, the operation and its
 * result, operator, time and an optional location. getOperateInfo turns the entry into a
 * multi-line text summary. HeaderLocation converts stored latitude and longitude strings into a
 * Baidu map LatLng.
 */
package com.example.res.adapters.user.records;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class OperateRecord implements Serializable {
    private String id;
    private String logType;
    private String deviceName;
    private String pumpName;
    private String systemName;
    private String operateContent;
    private String operateResult;
    private String operator;
    private String operateTime;
    private HeaderLocation headerLocation;

    public OperateRecord() {
    }

    /**
     * Sets only the log type; every other field stays null.
     */
    public OperateRecord(String logType) {
        this.logType = logType;
    }

    /**
     * Builds labelled lines for device, pump house, operation, result, operator and time. The
     * device, operation, operator and time lines always appear, with null shown as empty text. The
     * pump line appears only for a non-empty pump name, with a non-empty system name appended
     * after a space. The result line appears only for a non-empty result. For example, device
     * "V1", pump "P1", an empty system and content "open" give "设备: V1\n泵房: P1\n操作: open\n操作人:
     * \n时间: ".
     */
    public String getOperateInfo() {
        StringBuilder info = new StringBuilder();
        info.append("设备: ").append(deviceName == null ? "" : deviceName);
        if (pumpName != null && !pumpName.isEmpty()) {
            info.append("\n泵房: ").append(pumpName);
            if (systemName != null && !systemName.isEmpty()) {
                info.append(" ").append(systemName);
            }
        }
        info.append("\n操作: ").append(operateContent == null ? "" : operateContent);
        if (operateResult != null && !operateResult.isEmpty()) {
            info.append("\n结果: ").append(operateResult);
        }
        info.append("\n操作人: ").append(operator == null ? "" : operator);
        info.append("\n时间: ").append(operateTime == null ? "" : operateTime);
        return info.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPumpName() {
        return pumpName;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public HeaderLocation getHeaderLocation() {
        return headerLocation;
    }

    /**
     * Location attached to a record, with its coordinates kept as strings.
     */
    public static class HeaderLocation implements Serializable {
        private String lng;
        private String lat;
        private String address;

        /**
         * LatLng takes latitude first, so lat is passed before lng. A null or blank coordinate
         * becomes 0.
         */
        public LatLng getLatLng() {
            return new LatLng(toDouble(lat), toDouble(lng));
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns 0 for null or blank input; otherwise parses the trimmed text with
         * Double.parseDouble, which throws NumberFormatException on non-numeric text such as
         * "abc".
         */
        private static double toDouble(String value) {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        }
    }
}
