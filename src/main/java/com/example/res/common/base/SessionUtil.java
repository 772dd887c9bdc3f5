/*
 * Wraps the application's SessionManager string store and adds typed access for the logged-in
 * user, the current tenant, menu permissions and collection-point settings, each parsed from JSON
 * with Gson on every call. The key constants name the stored entries, and header() assembles the
 * request headers from the token, the tenant and the stored location. Tenant checks compare the
 * current tenant id as a string against fixed ids. getTenantId and getUserId return "0" when
 * nothing is stored.
 */
package com.example.res.common.base;

import com.example.res.adapters.home.others.models.MenuAuthority;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.UserInfo;
import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.example.res.adapters.monitors.entropy.model.Collection;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.classes.StaticMethod;
import com.ralneno.toolkit.manager.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionUtil {

    public static SessionManager sm() {
        return MyApplication.getInstance().getSession();
    }

    public static String getSession(String sessionKey) {
        return sm().getData(sessionKey);
    }

    public static <T> void saveData(T data, String sessionKey) {
        String json;
        // Strings are stored as they are, while any other type is turned into JSON first, so a
        // String is not wrapped in quotes. The data argument must not be null, because its class
        // is read.
        if ("String".equals(data.getClass().getSimpleName())) {
            json = data.toString();
        } else {
            json = new Gson().toJson(data);
        }
        sm().saveData(json, sessionKey);


    }

    public static void deleteData(String sessionKey) {
        sm().deleteData(sessionKey);
    }

    /**
     * 返回当前登录的用户实体
     *
     * @return 当前用户
     */
    public static UserInfo getUser() {
        String res = sm().getData(LOGIN_USER);
        // An empty stored value means no user is logged in, so null is returned instead of
        // parsing.
        return res.isEmpty() ? null : new Gson().fromJson(res, UserInfo.class);
    }

    public static String getUserId() {
        return getUser() == null ? "0" : getUser().getId();
    }

    public static final String LOGIN_USER = "LoginUser" ,HEADER = "Header",TENANT_LIST = "TenantList",
    TENANT_CURRENT = "TenantCurrent",AUTHORITY_LIST = "AuthorityList",LANGUAGE = "Language",
    LOCATION = "Location", MAP_INFO = "MapInfo", MAP_PATH = "MapPath", ACCOUNT_LIST = "Accounts",
    CONTROLABLE = "Controlable", IS_FIRST_AGREEMENT = "is_first_agreement", WEATHER_DAILY = "Weather_Daily",
    WEATHER_HOURLY = "Weather_Hourly", WEATHER_NOW = "Weather_Now";

    public static String token(){
        return getSession(HEADER);
    }
    public static Tenant getTenant() {
        String res = getSession(TENANT_CURRENT);
        return res == null ? null : new Gson().fromJson(res, Tenant.class);
    }

    public static String getTenantId() {
        return getTenant() == null ? "0" : String.valueOf(getTenant().getId());
    }
    public static Map<String, String> header() {
        Map<String, String> map = new HashMap<>(0);
        map.put("X-Access-Token", token());
        // A missing tenant is sent as "0", the same fallback getTenantId uses. When the app has no
        // IP address, a fixed fallback address is sent instead.
        map.put("tenant-id", getTenant() == null ? "0" : String.valueOf(getTenant().getId()));
        //IP和定位
        map.put("HTTP_CLIENT_IP", MyApplication.getInstance().getIpAddress() == null ? "127.0.0.2" : MyApplication.getInstance().getIpAddress());
        map.put("CONTROL_INFO", getSession(LOCATION));
        return map;
    }

    public static List<Tenant> getTenantList() {
        String res = getSession(TENANT_LIST);
        return StaticMethod.getList(Tenant[].class,res);
    }

    public static boolean verifyPermission(String titleName) {
        String res = getSession(AUTHORITY_LIST);
        // Returns true as soon as any stored menu authority's meta title equals titleName. An
        // absent or empty authority list gives false.
        if (res != null && !res.isEmpty()) {
            List<MenuAuthority> list = StaticMethod.getList(MenuAuthority[].class,res);
            List<MenuAuthority> data = new ArrayList<>(list);
            for (MenuAuthority datum : data) {
                if (datum.getMeta().getTitle().equals(titleName)) return true;
            }
        }
        return false;
    }


    public static boolean isHgz (){
        return "40".equals(getTenantId());
    }

    public static boolean isMnz (){
        return "68".equals(getTenantId())||"72".equals(getTenantId());
    }
    public static boolean isTyYpq (){
        return "17".equals(getTenantId());
    }

    public static boolean isGzs (){
        return "97".equals(getTenantId());
    }

    public static final String COLLECT_CONFIG = "Collect_Config";

    public static Collection getCollection() {
        String data = getSession(COLLECT_CONFIG);
        // A missing or empty config yields a new empty Collection, so callers get an object
        // instead of null.
        return data == null || data.isEmpty() ? new Collection() : new Gson().fromJson(data, Collection.class);
    }

    public static List<CollectPoint> getCollectPoints(CollectPoint.Type type) {
        Collection collection = getCollection();
        switch (type) {
            case ENT_T:
                return collection.getSoilTemp();
            case ENT_H:
                return collection.getSoilHum();
            case PRE:
                return collection.getPressure();
            case DDF:
                return collection.getButterfly();
            case CKF:
                return collection.getMiningControl();
            case CKF_R:
                // For CKF_R, the first point keyed "pos" is removed from the list of the
                // Collection built on this call, and the loop stops right after the removal.
                List<CollectPoint> pointList = collection.getMiningControl();
                for (CollectPoint point : pointList) {
                    if ("pos".equals(point.key)) {
                        pointList.remove(point);
                        break;
                    }
                }
                return pointList;
        }
        // FLOW, and any type without a case, gets a new empty list.
        return new ArrayList<>();
    }

    public static boolean controlable() {
        //是否开启预览模式
        String res = getSession(AUTHORITY_LIST);
        if (res != null && !res.isEmpty()) {
            List<MenuAuthority> data = StaticMethod.getList(MenuAuthority[].class,res);
            // Control is allowed unless a stored menu authority carries the browse-only title.
            // With no stored authority list, control stays allowed.
            return data.stream()
                    .noneMatch(x -> "APP仅浏览".equals(x.getMeta().getTitle()));
        } else {
            return true;
        }

    }

}
