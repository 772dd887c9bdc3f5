/*
 * Holds one page of spore history: a total, a page count and a list of Row entries. Each Row
 * carries a device address, record time, temperature, humidity and count as strings.
 */
package com.example.res.adapters.monitors.spore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SporeHistoryList implements Serializable {
    private int total;
    private int pages;
    private List<Row> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * On the first call with rows null, creates an empty ArrayList and stores it. Callers can
     * therefore iterate or add without a null check, and later calls return that same list.
     */
    public List<Row> getRows() {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    /**
     * One history entry. Every reading is a string with its own getter and setter, so parse
     * temperature, humidity and count before doing maths on them.
     */
    public static class Row implements Serializable {
        private String deviceAddr;
        private String recordTime;
        private String temperature;
        private String humidity;
        private String count;

        public String getDeviceAddr() {
            return deviceAddr;
        }

        public void setDeviceAddr(String deviceAddr) {
            this.deviceAddr = deviceAddr;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
