/*
 * Contract for the weather screen. The model loads current weather once, the view shows it and
 * later refreshes it, and the presenter subscribes to pushed weather updates.
 */
package com.wf.monitors.acts.weather;

import com.example.res.adapters.monitors.weather.RegisterItem;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface WeatherInterface {
    interface M {
        void getRealtimeWeatherData();
    }

    interface V extends BaseView {
        void setRealtimeWeatherMonitor(List<RegisterItem> registerList);

        void refreshWeather(List<RegisterItem> registerList);
    }

    interface P {
        void listenWeatherPush();
    }
}
