/*
 * Loads current weather, shows it, and only then starts listening for pushed updates.
 */
package com.wf.monitors.acts.weather;

import com.example.res.adapters.monitors.weather.RegisterItem;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class WeatherModel extends BaseModel<WeatherInterface.V, WeatherPresenter> implements WeatherInterface.M {
    public WeatherModel(WeatherPresenter presenter, WeatherInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getRealtimeWeatherData() {
        MonitorCall.request(view, MyApi.getInstance().getRealtimeWeatherData(SessionUtil.header()), result -> {
            view.setRealtimeWeatherMonitor(RegisterItem.of(result));
            // Push listening starts only after the initial data has been shown. Repeated calls add
            // no second listener, because the presenter checks its stored listener.
            presenter.getContract().listenWeatherPush();
        });
    }
}
