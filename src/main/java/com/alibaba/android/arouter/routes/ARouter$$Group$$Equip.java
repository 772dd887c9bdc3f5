/*
 * Registers one activity route in the equip group, binding the key "/Equip/ColBindValveActivity"
 * to BindEquipActivity with no declared parameters, in the atlas the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wf.home.activities.devices.valve.bind.BindEquipActivity;

import java.util.Map;

public class ARouter$$Group$$Equip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Equip/ColBindValveActivity", RouteMeta.build(RouteType.ACTIVITY, BindEquipActivity.class, "/equip/colbindvalveactivity", "equip", null, -1, -2147483648));
  }
}
