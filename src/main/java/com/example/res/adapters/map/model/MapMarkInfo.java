/*
 * Groups the overlay options for one set of map marks with the overlays drawn from them, plus
 * separate text options. The static helpers flatten every group in a map into one list, in the
 * map's iteration order.
 */
package com.example.res.adapters.map.model;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapMarkInfo {
    public List<Overlay> overlays = new ArrayList<>();
    public List<OverlayOptions> allOptions = new ArrayList<>();
    public List<TextOptions> textOptions = new ArrayList<>();

    /**
     * Text options are not included here.
     */
    public static List<OverlayOptions> getAllOptions(Map<String, MapMarkInfo> markInfoMap) {
        List<OverlayOptions> list = new ArrayList<>();
        for (MapMarkInfo info : markInfoMap.values()) {
            list.addAll(info.allOptions);
        }
        return list;
    }

    public static List<Overlay> getOverlayList(Map<String, MapMarkInfo> markInfoMap) {
        List<Overlay> list = new ArrayList<>();
        for (MapMarkInfo info : markInfoMap.values()) {
            list.addAll(info.overlays);
        }
        return list;
    }
}
