/*
 * Groups current, hourly and daily weather readings in three nested types with public fields.
 * Every reading, including temperatures and times, is kept as text.
 */
package com.example.res.adapters.home.others.models;

import java.util.List;

public class WeatherForecast {
    public Now now;
    public List<Hour> hourly;
    public List<Day> daily;

    public static class Now {
        public String obsTime, temp, text, windDir, windScale, humidity;
    }

    public static class Hour {
        public String fxTime, temp, text;
    }

    public static class Day {
        public String fxDate, tempMax, tempMin, textDay, textNight, windDirDay, windScaleDay;
    }
}
