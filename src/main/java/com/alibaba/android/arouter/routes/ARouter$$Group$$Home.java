/*
 * Registers thirteen activity routes of the home module into a caller-supplied atlas map, keyed by
 * route path. The single loadInto method is the whole flow: the caller passes in a map, and each
 * put adds one RouteMeta that ties a path to an activity class under the group name "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wf.home.activities.dark.DarkTubesActivity;
import com.wf.home.activities.devices.broken.BreakEquipsActivity;
import com.wf.home.activities.devices.home.EquipActivity;
import com.wf.home.activities.gate.GateActivity;
import com.wf.home.activities.irrigate.home.IrrigateActivity;
import com.wf.home.activities.others.WeatherActivity;
import com.wf.home.activities.others.notice.NoticeActivity;
import com.wf.home.activities.pump.PumpRoomActivity;
import com.wf.home.activities.sluice.SluiceControlActivity;
import com.wf.home.activities.valve.ValveControlActivity;
import com.wf.home.activities.video.CameraMonitorActivity;
import com.wf.home.activities.video.monitoring.MonitoringActivity;
import com.wf.home.activities.well.WellPumpActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed-case "/Home/..." form while the path given to RouteMeta is all
    // lowercase, so a lookup in the atlas must use the key's exact casing; Map.put overwrites, so
    // a repeated key would keep only its last entry.
    atlas.put("/Home/BreakEquipsActivity", RouteMeta.build(RouteType.ACTIVITY, BreakEquipsActivity.class, "/home/breakequipsactivity", "home", null, -1, -2147483648));
    // CameraMonitorActivity and MonitoringActivity (registered below under "/Home/VideoActivity")
    // are separate targets, so changing one route does not move the other.
    atlas.put("/Home/CameraMonitorActivity", RouteMeta.build(RouteType.ACTIVITY, CameraMonitorActivity.class, "/home/cameramonitoractivity", "home", null, -1, -2147483648));
    atlas.put("/Home/DarkTubesActivity", RouteMeta.build(RouteType.ACTIVITY, DarkTubesActivity.class, "/home/darktubesactivity", "home", null, -1, -2147483648));
    // A key's name need not match its class: "/Home/EquipHomeActivity" opens EquipActivity, and
    // the Pump, Valve and Video keys below open PumpRoomActivity, ValveControlActivity and
    // MonitoringActivity.
    atlas.put("/Home/EquipHomeActivity", RouteMeta.build(RouteType.ACTIVITY, EquipActivity.class, "/home/equiphomeactivity", "home", null, -1, -2147483648));
    atlas.put("/Home/GateActivity", RouteMeta.build(RouteType.ACTIVITY, GateActivity.class, "/home/gateactivity", "home", null, -1, -2147483648));
    atlas.put("/Home/IrrigateActivity", RouteMeta.build(RouteType.ACTIVITY, IrrigateActivity.class, "/home/irrigateactivity", "home", null, -1, -2147483648));
    atlas.put("/Home/NoticeActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/home/noticeactivity", "home", null, -1, -2147483648));
    // The only route in this group with a parameter map. Double-brace initialisation builds an
    // anonymous HashMap subclass holding "RoomName" mapped to 8, and each loadInto call makes a
    // new map. Every other route passes null here.
    atlas.put("/Home/PumpActivity", RouteMeta.build(RouteType.ACTIVITY, PumpRoomActivity.class, "/home/pumpactivity", "home", new HashMap<String, Integer>() {{put("RoomName", 8); }}, -1, -2147483648));
    atlas.put("/Home/SluiceControlActivity", RouteMeta.build(RouteType.ACTIVITY, SluiceControlActivity.class, "/home/sluicecontrolactivity", "home", null, -1, -2147483648));
    atlas.put("/Home/ValveActivity", RouteMeta.build(RouteType.ACTIVITY, ValveControlActivity.class, "/home/valveactivity", "home", null, -1, -2147483648));
    atlas.put("/Home/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, MonitoringActivity.class, "/home/videoactivity", "home", null, -1, -2147483648));
    // This WeatherActivity is the home module's class; the monitors group registers a different
    // class with the same simple name.
    atlas.put("/Home/WeatherActivity", RouteMeta.build(RouteType.ACTIVITY, WeatherActivity.class, "/home/weatheractivity", "home", null, -1, -2147483648));
    atlas.put("/Home/WellPumpActivity", RouteMeta.build(RouteType.ACTIVITY, WellPumpActivity.class, "/home/wellpumpactivity", "home", null, -1, -2147483648));
  }
}
