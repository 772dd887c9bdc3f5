/*
 * Pairs each valve's marker and area polygon options with the overlays the map returns after
 * drawing them. Options are gathered from the map in iteration order and the returned overlays are
 * written back by position, so the valve map must not change between collecting options and
 * filling overlays.
 */
package com.example.res.adapters.map.model;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapValve {
    public MarkerOptions valveMo;
    public PolygonOptions areaPo;
    public Overlay valveOverlay;
    public Overlay areaOverlay;

    public static List<Overlay> getOverlays(Map<String, MapValve> valveMap) {
        List<Overlay> list = new ArrayList<>();
        for (MapValve valve : valveMap.values()) {
            if (valve.valveOverlay != null) list.add(valve.valveOverlay);
            if (valve.areaOverlay != null) list.add(valve.areaOverlay);
        }
        return list;
    }

    public static List<OverlayOptions> getAreaOptions(Map<String, MapValve> valveMap) {
        List<OverlayOptions> list = new ArrayList<>();
        for (MapValve valve : valveMap.values()) {
            if (valve.areaPo != null) list.add(valve.areaPo);
        }
        return list;
    }

    /**
     * Walks the map in the same order as getAreaOptions and hands out overlays only to valves with
     * an area: for valves A (area), B (none), C (area) and overlays [x, y], A gets x and C gets y.
     * Valves beyond the overlay count keep their old overlay.
     */
    public static void fillMapAreaVo(Map<String, MapValve> valveMap, List<Overlay> areaOverlays) {
        int i = 0;
        for (MapValve valve : valveMap.values()) {
            if (valve.areaPo != null && i < areaOverlays.size()) {
                valve.areaOverlay = areaOverlays.get(i++);
            }
        }
    }

    public static List<OverlayOptions> getValveOptions(Map<String, MapValve> valveMap) {
        List<OverlayOptions> list = new ArrayList<>();
        for (MapValve valve : valveMap.values()) {
            if (valve.valveMo != null) list.add(valve.valveMo);
        }
        return list;
    }

    /**
     * Matches overlays to valves with markers the same way fillMapAreaVo does for areas, in the
     * order getValveOptions produced.
     */
    public static void fillMapValveVo(Map<String, MapValve> valveMap, List<Overlay> valveOverlays) {
        int i = 0;
        for (MapValve valve : valveMap.values()) {
            if (valve.valveMo != null && i < valveOverlays.size()) {
                valve.valveOverlay = valveOverlays.get(i++);
            }
        }
    }

    public static List<Overlay> getValveOverlays(Map<String, MapValve> valveMap) {
        List<Overlay> list = new ArrayList<>();
        for (MapValve valve : valveMap.values()) {
            if (valve.valveOverlay != null) list.add(valve.valveOverlay);
        }
        return list;
    }
}
