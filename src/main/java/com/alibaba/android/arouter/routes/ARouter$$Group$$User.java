/*
 * Fills the router's atlas for the User group with seven activity routes for password change,
 * cost, help catalog and detail, language, location and operation records. Each put keys a
 * RouteMeta by its path, and because the atlas is a Map, putting the same key twice would keep
 * only the last entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.user.cost.CostManagerActivity;
import com.example.user.help.catalog.HelpCatalogActivity;
import com.example.user.help.detail.HelpDetailActivity;
import com.example.user.language.LanguageActivity;
import com.example.user.location.LocationActivity;
import com.example.user.modify.ChangePwdActivity;
import com.example.user.operate.OperateRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/User/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/user/changepwdactivity", "user", null, -1, -2147483648));
    atlas.put("/User/CostManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CostManagerActivity.class, "/user/costmanageractivity", "user", null, -1, -2147483648));
    atlas.put("/User/HelpCatalogActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCatalogActivity.class, "/user/helpcatalogactivity", "user", null, -1, -2147483648));
    atlas.put("/User/LanguageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/languageactivity", "user", null, -1, -2147483648));
    // LocationActivity and OperateRecordActivity are the only user routes with a parameter map,
    // naming the extras "record" and "PumpName" respectively; the other routes pass null.
    atlas.put("/User/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/user/locationactivity", "user", new HashMap<String, Integer>() {{put("record", 9); }}, -1, -2147483648));
    atlas.put("/User/OperateRecordActivity", RouteMeta.build(RouteType.ACTIVITY, OperateRecordActivity.class, "/user/operaterecordactivity", "user", new HashMap<String, Integer>() {{put("PumpName", 9); }}, -1, -2147483648));
    // The key and path name a PDF page but the target class is HelpDetailActivity, so callers must
    // navigate by this key, not by the class name.
    atlas.put("/User/PdfActivity", RouteMeta.build(RouteType.ACTIVITY, HelpDetailActivity.class, "/user/pdfactivity", "user", null, -1, -2147483648));
  }
}
