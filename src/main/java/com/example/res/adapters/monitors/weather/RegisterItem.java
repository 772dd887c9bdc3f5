/*
 * Turns per-station weather readings into flat display items keyed by station and reading name.
 */
package com.example.res.adapters.monitors.weather;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterItem {
    public String key;
    public String name;
    public String value;
    public String unit;

    public RegisterItem(String station, RealtimeWeatherData data) {
        // Builds the key from the station, a slash and the reading name: station "S1" with reading
        // "temperature" gives "S1/temperature". RealtimeWeatherAdapter merges items on this key.
        key = station + "/" + data.getName();
        name = data.getName();
        value = data.getValue();
        unit = data.getUnit() == null ? "" : data.getUnit();
    }

    /**
     * Returns an empty list for a null map. Item order follows the map's entry iteration, then
     * each station's list order.
     */
    public static List<RegisterItem> of(Map<String, List<RealtimeWeatherData>> stations) {
        List<RegisterItem> list = new ArrayList<>();
        if (stations == null) return list;
        for (Map.Entry<String, List<RealtimeWeatherData>> e : stations.entrySet()) {
            for (RealtimeWeatherData data : e.getValue()) list.add(new RegisterItem(e.getKey(), data));
        }
        return list;
    }
}
