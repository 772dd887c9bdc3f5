/*
 * Registers a socket message listener that turns weather push messages into refreshed register
 * items for the view. The listener is kept in a field, so later listen calls return early instead
 * of adding another one. It removes itself when a message arrives after the hosting activity is
 * destroyed.
 */
package com.wf.monitors.acts.weather;

import android.app.Activity;

import com.example.res.adapters.monitors.weather.RealtimeWeatherData;
import com.example.res.adapters.monitors.weather.RegisterItem;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.socket.SocketManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class WeatherPresenter extends BasePresenter<WeatherInterface.V, WeatherModel, WeatherInterface.P> {
    /**
     * Null until listening starts. The same reference is later used to unregister.
     */
    private SocketManager.OnMessageListener pushListener;

    public WeatherPresenter(WeatherInterface.V view) {
        super(view);
    }

    @Override
    public WeatherModel getModelInstance() {
        return new WeatherModel(this, view);
    }

    @Override
    public WeatherInterface.P getContract() {
        return () -> {
            SocketManager manager = IrrApplication.getSocketManager();
            // Does nothing when a listener already exists or when the application has no socket
            // manager.
            if (pushListener != null || manager == null) return;
            SocketManager.SocketService service = manager.getService();
            pushListener = text -> {
                // The context is cast to Activity. Once that activity is destroyed, the listener
                // unregisters itself and drops the message.
                if (((Activity) mContext).isDestroyed()) {
                    service.removeOnMessageListener(pushListener);
                    return;
                }
                JsonObject message;
                try {
                    // Messages that are not valid JSON objects are ignored.
                    message = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return;
                }
                // Only messages whose mainType is "weather" are handled. Messages with another
                // mainType, or with none, are skipped.
                if (!message.has("mainType") || !"weather".equals(message.get("mainType").getAsString())) return;
                // The result field is read as a map from a station key to that station's list of
                // RealtimeWeatherData. RegisterItem.of then converts it for the view.
                Map<String, List<RealtimeWeatherData>> stations = new Gson().fromJson(message.get("result"),
                        new TypeToken<Map<String, List<RealtimeWeatherData>>>() {}.getType());
                view.refreshWeather(RegisterItem.of(stations));
            };
            service.addOnMessageListener(pushListener);
        };
    }
}
