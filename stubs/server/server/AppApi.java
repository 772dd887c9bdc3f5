package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.State.str;

class AppApi {
    private static final Random RANDOM = new Random();

    static void register(BackendServer server, State state) {
        server.open("POST", "/yc-wst/fabr/fabrAppInterface/loginName", call -> {
            JsonObject body = call.json();
            JsonObject user = state.user(str(body, "username"));
            if (user == null) {
                return fail(500, "该用户不存在，请注册");
            }
            if ("2".equals(str(user, "status"))) {
                return fail(500, "该用户已冻结");
            }
            if (!str(user, "password").equals(str(body, "password"))) {
                return fail(500, "用户名或密码错误");
            }
            JsonObject result = new JsonObject();
            result.addProperty("token", state.tokenFor(str(user, "username")));
            result.add("userInfo", userInfo(user));
            result.add("tenantList", tenantArray(state.userTenants(user)));
            result.addProperty("mapPath", str(user, "mapPath"));
            return okMsg("登录成功", result);
        });

        server.authed("GET", "/yc-wst/sys/permission/getUserPermissionByToken", call -> {
            JsonArray children = new JsonArray();
            JsonArray granted = call.user.getAsJsonArray("authorities");
            for (JsonObject a : state.authorities) {
                if (granted.contains(a.get("title"))) {
                    children.add(menu(str(a, "title"), str(a, "componentName"), new JsonArray()));
                }
            }
            JsonArray menu = new JsonArray();
            menu.add(menu("首页", "HomeActivity", new JsonArray()));
            menu.add(menu("APP权限", "HomeActivity", children));
            JsonObject result = new JsonObject();
            result.add("menu", menu);
            return ok(result);
        });

        server.open("POST", "/yc-wst/sys/sms", call -> {
            String phone = str(call.json(), "mobile");
            if (!phone.matches("1\\d{10}")) {
                return fail(500, "手机号码格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.smsCodes.put(phone, code);
            // The verification code is only printed to this server's console and kept in memory;
            // no text message reaches the phone, so whoever tests registration or binding has to
            // read the code from the console output.
            System.out.println("SMS code for " + phone + ": " + code);
            return okMsg("短信验证码发送成功", null);
        });

       
        server.open("POST", "/yc-wst/sys/user/register", call -> {
            JsonObject body = call.json();
            String username = str(body, "userName");
            String password = str(body, "password");
            String phone = str(body, "phone");
            if (!body.has("agreed") || !body.get("agreed").getAsBoolean()) {
                return fail(500, "请同意用户协议");
            }
            if (username.isEmpty() || password.isEmpty()) {
                return fail(500, "用户名和密码不能为空");
            }
            JsonObject user = state.user(username);
            boolean bind = !str(body, "tenantIds").isEmpty();
            if (bind && (user == null || !str(user, "password").equals(password))) {
                return fail(500, "用户名或密码错误");
            }
            if (!bind && user != null) {
                return fail(500, "用户名已存在");
            }
            String code = state.smsCodes.get(phone);
            if (code == null || !code.equals(str(body, "captcha"))) {
                return fail(500, "手机验证码错误");
            }
            if (bind) {
                JsonArray tenantIds = new JsonArray();
                for (String id : str(body, "tenantIds").split(",")) {
                    if (!state.ownsTenant(user, id.trim())) {
                        return fail(500, "无权绑定该项目");
                    }
                    tenantIds.add(id.trim());
                }
                state.smsCodes.remove(phone);
                user.addProperty("phone", phone);
                user.add("tenantIds", tenantIds);
                user.addProperty("loginStatus", "0");
                return okMsg("绑定成功", null);
            }
            if (str(body, "projectName").isEmpty()) {
                return fail(500, "项目名称不能为空");
            }
            state.smsCodes.remove(phone);
            int tenantId = 1;
            for (JsonObject t : state.tenants) {
                tenantId = Math.max(tenantId, t.get("id").getAsInt() + 1);
            }
            JsonObject tenant = new JsonObject();
            tenant.addProperty("id", String.valueOf(tenantId));
            tenant.addProperty("name", str(body, "projectName"));
            tenant.addProperty("placeRange", str(body, "area").isEmpty() ? "0" : str(body, "area"));
            tenant.addProperty("lng", str(body, "lng"));
            tenant.addProperty("lat", str(body, "lat"));
            state.tenants.add(tenant);
            user = new JsonObject();
            user.addProperty("id", String.valueOf(1000 + state.users.size() + 1));
            user.addProperty("username", username);
            user.addProperty("password", password);
            user.addProperty("realname", str(body, "myName"));
            user.addProperty("phone", phone);
            user.addProperty("email", str(body, "email"));
            user.addProperty("loginStatus", "0");
            user.addProperty("mapPath", "");
            JsonArray tenantIds = new JsonArray();
            tenantIds.add(String.valueOf(tenantId));
            user.add("tenantIds", tenantIds);
            JsonArray authorities = new JsonArray();
            for (JsonObject a : state.authorities) {
                authorities.add(a.get("title"));
            }
            user.add("authorities", authorities);
            state.users.add(user);
            return okMsg("注册成功，请使用新账号登录", null);
        });

        server.authed("GET", "/yc-wst/sys/tenant/query-user-tenant", call -> ok(tenantArray(state.userTenants(call.user))));

        server.open("GET", "/yc-wst/fabr-app/version", call -> ok(state.version));

        server.authed("GET", "/yc-wst/fabr/headChart/head-fabr-list", call -> ok(ofUserTenants(state, call.user, state.valves)));

        server.authed("GET", "/yc-wst/fabr/headChart/head-gateway-list", call -> ok(ofUserTenants(state, call.user, state.gateways)));

       
        server.authed("POST", "/yc-wst/fabr/control/order", call -> {
            JsonObject body = call.json();
            JsonObject valve = state.valve(str(body, "imei"));
            String operation = str(body, "operation");
            if (valve == null || !state.ownsTenant(call.user, str(valve, "tenantId"))) {
                return fail(500, "未找到该阀门");
            }
            if (!operation.equals("1") && !operation.equals("0")) {
                return fail(500, "指令错误");
            }
            state.orders.put(str(valve, "imei"), operation);
            if (!"1".equals(str(valve, "deviceStatus"))) {
                valve.addProperty("deviceValue", operation);
            }
            return okMsg("指令已下发", str(valve, "imei"));
        });

        server.authed("GET", "/yc-wst/fabr/control/read", call -> {
            JsonObject valve = state.valve(call.q("imei"));
            if (valve == null || !state.ownsTenant(call.user, str(valve, "tenantId"))) {
                return fail(500, "未找到该阀门");
            }
            String ordered = state.orders.get(str(valve, "imei"));
            if (ordered != null && !ordered.equals(str(valve, "deviceValue"))) {
                return fail(500, "阀门未响应");
            }
            state.orders.remove(str(valve, "imei"));
            return ok(valve);
        });

        server.authed("POST", "/yc-wst/pump/count-flow", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) {
                return fail(500, "无权查看该项目");
            }
            JsonObject result = new JsonObject();
            for (String name : new String[]{"totalFlow", "dayFlow", "monthFlow", "yearFlow"}) {
                double sum = 0;
                for (JsonObject p : state.pumps) {
                    if (str(p, "tenantId").equals(call.tenantId)) {
                        sum += p.get(name).getAsDouble();
                    }
                }
                result.addProperty(name, String.format("%.2f", sum));
            }
            return ok(result);
        });

        server.prefix("/files/", call -> {
            JsonElement file = state.files.get(call.path);
            if (file == null) {
                return new BackendServer.Reply(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
            if (call.path.endsWith(".apk")) {
                return new BackendServer.Reply(200, "application/vnd.android.package-archive",
                        file.getAsString().getBytes(StandardCharsets.UTF_8));
            }
            String text = file.isJsonPrimitive() ? file.getAsString() : BackendServer.GSON.toJson(file);
            return new BackendServer.Reply(200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String name : new String[]{"id", "username", "realname", "phone", "email", "loginStatus"}) {
            info.add(name, user.get(name));
        }
        return info;
    }

    private static JsonArray tenantArray(List<JsonObject> tenants) {
        JsonArray array = new JsonArray();
        tenants.forEach(array::add);
        return array;
    }

    private static JsonObject menu(String title, String componentName, JsonArray children) {
        JsonObject meta = new JsonObject();
        meta.addProperty("title", title);
        meta.addProperty("componentName", componentName);
        JsonObject item = new JsonObject();
        item.add("meta", meta);
        item.add("children", children);
        return item;
    }

    private static List<JsonObject> ofUserTenants(State state, JsonObject user, List<JsonObject> all) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (state.ownsTenant(user, str(o, "tenantId"))) {
                list.add(o);
            }
        }
        return list;
    }
}
