/*
 * Fills the router's atlas for the Main group with two activity routes, agreement and login, each
 * keyed by its path and described by a RouteMeta holding the target class, lower-case path and
 * group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.example.smartirrigate.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route here with a parameter map, and it names one extra, "Path"; the
    // double-brace HashMap is an anonymous subclass built on every call, while the login route
    // passes null for none.
    atlas.put("/Main/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/main/agreementactivity", "main", new HashMap<String, Integer>() {{put("Path", 8); }}, -1, -2147483648));
    atlas.put("/Main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/loginactivity", "main", null, -1, -2147483648));
  }
}
