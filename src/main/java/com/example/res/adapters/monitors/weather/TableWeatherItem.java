/*
 * Holds one timed row of weather readings: temperature, humidity, wind speed and direction,
 * rainfall, pressure and illumination, all as strings. Getters exist for dataTime, temperature,
 * humidity and pressure; only humidity and pressure have setters.
 */
package com.example.res.adapters.monitors.weather;

import java.io.Serializable;

public class TableWeatherItem implements Serializable {
    private String dataTime;
    private String temperature;
    private String humidity;
    private String windSpeed;
    private String windDirection;
    private String rainfall;
    private String pressure;
    private String illumination;

    public String getDataTime() {
        return dataTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

}
