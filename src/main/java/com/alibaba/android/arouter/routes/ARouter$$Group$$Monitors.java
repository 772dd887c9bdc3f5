/*
 * Registers twelve activity routes of the monitors module into the caller's atlas map, each keyed
 * by a "/Monitors/..." path and built with the group name "monitors". loadInto only adds entries
 * and reads nothing from the map. None of these routes carries a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wf.monitors.acts.entropy.page.PageEntropyActivity;
import com.wf.monitors.acts.flow.FlowsActivity;
import com.wf.monitors.acts.flow.valve.ValveFlowRecordActivity;
import com.wf.monitors.acts.insect.InsectSentimentActivity;
import com.wf.monitors.acts.insect.lamp.InsectLampActivity;
import com.wf.monitors.acts.knowledge.KnowledgeBaseActivity;
import com.wf.monitors.acts.pressure.PressureActivity;
import com.wf.monitors.acts.spore.SporeActivity;
import com.wf.monitors.acts.valve.ValveMonitorsRecordActivity;
import com.wf.monitors.acts.voltage.VoltageActivity;
import com.wf.monitors.acts.water.WaterActivity;
import com.wf.monitors.acts.weather.WeatherActivity;

import java.util.Map;

/**
 * Holds no state. loadInto can run more than once: each run puts the same twelve keys again and
 * replaces the values already stored under them.
 */
public class ARouter$$Group$$Monitors implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/Monitors/EquipHomeActivity" opens PageEntropyActivity. It shares its last segment with a
    // home route, but the different first segment keeps the two keys distinct when both groups
    // fill the same map.
    atlas.put("/Monitors/EquipHomeActivity", RouteMeta.build(RouteType.ACTIVITY, PageEntropyActivity.class, "/monitors/equiphomeactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/FlowsActivity", RouteMeta.build(RouteType.ACTIVITY, FlowsActivity.class, "/monitors/flowsactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/InsectLampActivity", RouteMeta.build(RouteType.ACTIVITY, InsectLampActivity.class, "/monitors/insectlampactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/InsectSentimentActivity", RouteMeta.build(RouteType.ACTIVITY, InsectSentimentActivity.class, "/monitors/insectsentimentactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/KnowledgeBaseActivity", RouteMeta.build(RouteType.ACTIVITY, KnowledgeBaseActivity.class, "/monitors/knowledgebaseactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/PressureActivity", RouteMeta.build(RouteType.ACTIVITY, PressureActivity.class, "/monitors/pressureactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/SporeActivity", RouteMeta.build(RouteType.ACTIVITY, SporeActivity.class, "/monitors/sporeactivity", "monitors", null, -1, -2147483648));
    // The two valve record screens come from different packages (flow.valve and valve) and are
    // registered under separate keys.
    atlas.put("/Monitors/ValveFlowRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ValveFlowRecordActivity.class, "/monitors/valveflowrecordactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/ValveMonitorsRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ValveMonitorsRecordActivity.class, "/monitors/valvemonitorsrecordactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/VoltageActivity", RouteMeta.build(RouteType.ACTIVITY, VoltageActivity.class, "/monitors/voltageactivity", "monitors", null, -1, -2147483648));
    atlas.put("/Monitors/WaterActivity", RouteMeta.build(RouteType.ACTIVITY, WaterActivity.class, "/monitors/wateractivity", "monitors", null, -1, -2147483648));
    // The key says WeatherMonitorActivity, but the class is the monitors-package WeatherActivity,
    // not the home module's class of the same simple name.
    atlas.put("/Monitors/WeatherMonitorActivity", RouteMeta.build(RouteType.ACTIVITY, WeatherActivity.class, "/monitors/weathermonitoractivity", "monitors", null, -1, -2147483648));
  }
}
