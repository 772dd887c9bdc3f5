/*
 * Builds the home-screen entry for one named function: the name picks a label from string
 * resources, an icon and a route, and a permission check decides whether some entries get a route
 * at all. The same name string is both the switch key and the argument to
 * SessionUtil.verifyPermission, and the permission flag is always passed into the returned
 * FunItem.
 */
package com.example.res.staticField;

import android.content.Context;

import com.example.res.R;
import com.example.res.adapters.home.others.models.FunItem;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.router.ActLibs;

public class Function {

    /**
     * These values are compared against the incoming name, so a caller must pass one of them
     * exactly; any other string falls through to the defaults.
     */
    public static final String VIDEO = "视频监控";
    public static final String IRRIGATION = "灌溉计划";
    public static final String DARK_TUBES = "暗管排水";
    public static final String SLUICE = "水闸控制";
    public static final String PUMP = "泵房管理";
    public static final String EQUIPMENT = "设备管理";
    public static final String GATE = "闸阀控制";
    public static final String VALVE = "阀门控制";
    public static final String WELL_PUMPS = "机井泵";
    public static final String FERTILIZATION = "施肥机";

    // 根据功能名称生成功能项，部分功能无权限时不设置跳转路由
    public static FunItem getFunctionItem(String name, Context context) {
        // Defaults for a name no case matches are the pump icon, a null route and a fixed fallback
        // label; PUMP also keeps this icon because its case never sets one.
        int rId = R.drawable.icon_model_pump;
        String route = null;
        String itemName = "未知";
        // Computed before the switch for every name, including ones no case uses; a null name that
        // reaches the switch throws NullPointerException.
        boolean hasPermission = SessionUtil.verifyPermission(name);
        switch (name) {
            case VIDEO:
                itemName = context.getString(R.string.model_video);
                rId = R.drawable.icon_model_video;
                // Only VIDEO, EQUIPMENT, IRRIGATION and PUMP make the route depend on permission;
                // without it they still return a label and icon but a null route.
                if (hasPermission) {
                    route = ActLibs.VIDEO_ACTIVITY;
                }
                break;
            case SLUICE:
                itemName = context.getString(R.string.model_sluice);
                rId = R.drawable.icon_model_gate;
                // SLUICE, GATE, VALVE, WELL_PUMPS and DARK_TUBES set their route whatever
                // hasPermission is, and SLUICE shares the gate icon with GATE.
                route = ActLibs.SLUICE_ACTIVITY;
                break;
            case GATE:
                itemName = context.getString(R.string.model_gate);
                rId = R.drawable.icon_model_gate;
                route = ActLibs.GATE_ACTIVITY;
                break;
            case VALVE:
                itemName = context.getString(R.string.model_valve);
                rId = R.drawable.icon_model_valve;
                route = ActLibs.VALVE_ACTIVITY;
                break;
            case EQUIPMENT:
                itemName = context.getString(R.string.model_equip);
                rId = R.drawable.icon_model_equ;
                if (hasPermission) {
                    route = ActLibs.EQUIP_ACTIVITY;
                }
                break;
            case IRRIGATION:
                itemName = context.getString(R.string.model_irrigation);
                rId = R.drawable.icon_model_irr_plan;
                if (hasPermission) {
                    route = ActLibs.IRRIGATE_ACTIVITY;
                }
                break;
            case PUMP:
                itemName = context.getString(R.string.model_pump);
                if (hasPermission) {
                    route = ActLibs.PUMP_ROOM_ACTIVITY;
                }
                break;
            case WELL_PUMPS:
                itemName = context.getString(R.string.model_well_pumps);
                rId = R.drawable.icon_model_well;
                route = ActLibs.WELL_PUMPS_ACTIVITY;
                break;
            case DARK_TUBES:
                itemName = context.getString(R.string.model_dark_tubes);
                rId = R.drawable.icon_model_pipe;
                route = ActLibs.DARK_TUBES_ACTIVITY;
                break;
            case FERTILIZATION:
                // FERTILIZATION gets a label and icon but never a route, so its item has a null
                // route even with permission.
                itemName = context.getString(R.string.model_fertilization);
                rId = R.drawable.icon_model_machine;
                break;
        }
        return new FunItem(rId, itemName, route, hasPermission);
    }
}
