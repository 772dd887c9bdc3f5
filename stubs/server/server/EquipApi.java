package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.State.str;

class EquipApi {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    static void register(BackendServer server, State state) {
        List<JsonObject> rtus = state.table("rtus"), faults = state.table("malfunctions"), patrols = state.table("inspections"),
                curings = state.table("curings"), thresholds = state.table("thresholds"), cameras = state.table("cameras");
        for (JsonObject c : cameras) {
            if (c.has("viewDays")) c.addProperty("viewDate", LocalDate.now().plusDays(c.remove("viewDays").getAsLong()).toString());
        }

        server.authed("GET", "/yc-wst/api/rtu/list", call -> {
            String tenant = call.q("tenantId").isEmpty() ? call.tenantId : call.q("tenantId"), name = call.q("equName");
            if (!state.ownsTenant(call.user, tenant)) return denied();
            double limit = num(call.q("voltage"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : rtus) {
                double v = num(str(r, "voltage"));
                if (str(r, "tenantId").equals(tenant) && is(r, "equType", call.q("equType")) && is(r, "rtuType", call.q("rtuType"))
                        && is(r, "equRunState", call.q("equRunState")) && is(r, "isBind", call.q("isBind")) && has(r, "imei", call.q("imei")) && has(r, "imsi", call.q("imsi"))
                        && (has(r, "equName", name) || has(r, "imei", name)) && (Double.isNaN(limit) || call.q("voltageSelectOption").isEmpty()
                        || "1".equals(call.q("voltageSelectOption")) && v > limit || "2".equals(call.q("voltageSelectOption")) && v < limit)) {
                    list.add(r);
                }
            }
            return "1".equals(call.q("isList")) ? ok(list) : ok(page(call, list, 1000));
        });

        server.authed("GET", "/yc-wst/api/rtu/rename-sensor", call -> {
            JsonObject r = find(mine(state, call, rtus), "id", call.q("id"));
            if (r == null) return fail(500, "未找到该设备");
            if (call.q("name").trim().isEmpty()) return fail(500, "设备名称不能为空");
            r.addProperty("equName", call.q("name").trim());
            return okMsg("重命名成功", null);
        });

        server.authed("GET", "/yc-wst/api/rtu/position-binding-rtu", call -> {
            JsonObject r = find(mine(state, call, rtus), "imei", call.q("imei"));
            double lng = num(call.q("lng")), lat = num(call.q("lat"));
            if (r == null) return fail(500, "未找到该设备");
            if (Double.isNaN(lng) || Double.isNaN(lat)) return fail(500, "位置信息不正确");
            r.addProperty("lng", call.q("lng"));
            r.addProperty("lat", call.q("lat"));
            r.addProperty("location", String.format("经度%.6f，纬度%.6f", lng, lat));
            return okMsg("位置已更新", obj("imei", call.q("imei"), "lng", call.q("lng"), "lat", call.q("lat"), "status", "1"));
        });

        server.authed("GET", "/yc-wst/4g/reset", call -> {
            JsonObject r = find(mine(state, call, rtus), "imei", call.q("imeis"));
            if (r == null) return fail(500, "未找到该设备");
            if (!"0".equals(str(r, "equRunState"))) return fail(500, "设备离线，无法复位");
            r.addProperty("resetTime", now());
            return okMsg("复位指令已下发", obj("imei", call.q("imeis"), "status", "1", "message", "复位指令已下发"));
        });

        server.authed("POST", "/yc-wst/api/rtu/bind-only", call -> {
            String fabrId = str(call.json(), "fabrId"), order = str(call.json(), "fabrOrder");
            JsonObject r = find(mine(state, call, rtus), "imei", str(call.json(), "imei"));
            if (r == null) return fail(500, "未找到该设备");
            if (!"1".equals(str(r, "rtuType"))) return fail(500, "该设备不是阀门控制器");
            if (!order.matches("0[12]")) return fail(500, "槽位错误");
            if (find(list(binds(r)), "fabrOrder", order) != null) return fail(500, "该槽位已绑定阀门");
            if (find(mine(state, call, state.valves), "id", fabrId) == null) return fail(500, "未找到该阀门");
            for (JsonObject other : rtus) {
                if (find(list(binds(other)), "fabrId", fabrId) != null) return fail(500, "该阀门已绑定其它设备");
            }
            binds(r).add(obj("id", "b" + id(), "fabrId", fabrId, "fabrOrder", order, "imei", str(r, "imei")));
            return okMsg("绑定成功", null);
        });

        server.authed("DELETE", "/yc-wst/api/rtu/bind-reset", call -> {
            for (JsonObject r : mine(state, call, rtus)) {
                JsonObject bind = find(list(binds(r)), "fabrId", call.q("fabrId"));
                if (bind != null) {
                    binds(r).remove(bind);
                    return okMsg("解绑成功", null);
                }
            }
            return fail(500, "该阀门未绑定设备");
        });

        server.authed("GET", "/yc-wst/wifi/gateway/list", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : mine(state, call, state.gateways)) {
                if ((has(g, "gatewayName", call.q("gatewayName")) || has(g, "imei", call.q("gatewayName")))
                        && has(g, "imei", call.q("imei")) && is(g, "runStatus", call.q("runStatus"))) list.add(g);
            }
            return ok(page(call, list, 10));
        });

       
        server.authed("POST", "/yc-wst/fabr/control/query-access-status-batch", call -> {
            JsonObject g = find(mine(state, call, state.gateways), "imei", str(call.json(), "imei"));
            if (g == null) return fail(500, "未找到该网关");
            if (!"1".equals(str(g, "runStatus"))) return fail(500, "网关离线，无法刷新");
            String ids = "," + str(call.json(), "ids") + ",";
            int n = 0;
            for (JsonObject v : mine(state, call, state.valves)) {
                if (ids.equals(",,") || ids.contains("," + str(v, "id") + ",")) {
                    v.addProperty("deviceActual", str(v, "deviceValue"));
                    n++;
                }
            }
            g.addProperty("refreshTime", now());
            return okMsg("已刷新" + n + "个阀门的状态", String.valueOf(n));
        });

        server.authed("GET", "/yc-wst/iotequ/malfunction/list", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : mine(state, call, faults)) {
                if ((has(m, "imei", call.q("imei")) || has(m, "equName", call.q("imei"))) && has(m, "malName", call.q("malName"))
                        && is(m, "equType", call.q("equType")) && is(m, "status", call.q("status"))) list.add(m);
            }
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            return "1".equals(call.q("isList")) ? ok(list) : ok(page(call, list, 10));
        });

        server.authed("GET", "/yc-wst/fabr/fabrThreshold/list", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : thresholds) {
                if (str(t, "imei").equals(call.q("imei")) && is(t, "valType", call.q("valType"))) list.add(t);
            }
            return ok(page(call, list, 100));
        });

        server.authed("POST", "/yc-wst/fabr/fabrThreshold/save", call -> {
            JsonObject body = call.json();
            String imei = str(body, "imei"), type = str(body, "valType");
            if (find(mine(state, call, rtus), "imei", imei) == null) return fail(500, "未找到该设备");
            if (!(num(str(body, "minVal")) < num(str(body, "maxVal")))) return fail(500, "阈值下限须小于上限");
            JsonObject t = null;
            int id = 1;
            for (JsonObject o : thresholds) {
                if (str(o, "imei").equals(imei) && str(o, "valType").equals(type)) t = o;
                id = Math.max(id, Integer.parseInt(str(o, "id")) + 1);
            }
            if (t == null) {
                String name = type.equals("voltage") ? "电压" : type.equals("pressure") ? "压力" : type.equals("humidity") ? "湿度" : type;
                thresholds.add(t = obj("id", String.valueOf(id), "imei", imei, "valType", type, "valName", name));
            }
            t.addProperty("minVal", str(body, "minVal"));
            t.addProperty("maxVal", str(body, "maxVal"));
            return okMsg("阈值已保存", null);
        });

        server.authed("GET", "/yc-wst/fabr/fabrThreshold/unbind", call -> {
            JsonObject t = find(thresholds, "id", call.q("id"));
            if (t == null || find(mine(state, call, rtus), "imei", str(t, "imei")) == null) return fail(500, "未找到该阈值");
            thresholds.remove(t);
            return okMsg("阈值已解除", null);
        });

        server.authed("GET", "/yc-wst/fabr/fabrDeviceInspection/list", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : mine(state, call, patrols)) {
                if (is(p, "deviceId", call.q("devId")) && is(p, "inspectionStatus", call.q("inspectionStatus"))
                        && inRange(str(p, "inspectionTime"), call)) list.add(withFault(p, faults));
            }
            list.sort(Comparator.comparing((JsonObject p) -> str(p, "inspectionTime")).reversed());
            return ok(page(call, list, 10));
        });

        server.authed("GET", "/yc-wst/fabr/fabrDeviceInspection/queryById", call -> {
            JsonObject p = find(mine(state, call, patrols), "id", call.q("id"));
            return p == null ? fail(500, "未找到该巡检记录") : ok(withFault(p, faults));
        });

        server.authed("POST", "/yc-wst/fabr/fabrDeviceInspection/add", call -> {
            JsonObject p = call.json();
            String status = str(p, "inspectionStatus"), id = id(), device = str(p, "deviceId");
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            if (device.isEmpty()) return fail(500, "请选择巡检设备");
            if (str(p, "inspectionTime").isEmpty()) return fail(500, "请选择巡检时间");
            if (str(p, "createBy").trim().isEmpty()) return fail(500, "请填写巡检人");
            if (!status.matches("[01]")) return fail(500, "巡检状态不正确");
            if (status.equals("1") && str(p, "faultReason").trim().isEmpty()) return fail(500, "请填写异常原因");
            p.addProperty("id", "i" + id);
            p.addProperty("tenantId", call.tenantId);
            p.addProperty("createTime", now());
            p.remove("malfunction");
            if (status.equals("1")) {
                JsonObject r = find(mine(state, call, rtus), "imei", device);
                String name = str(p, "deviceName"), type = r == null ? "" : str(r, "rtuType");
                faults.add(obj("id", "m" + id, "imei", device, "equName", name, "equType", type, "malName", "巡检异常",
                        "reason", str(p, "faultReason"), "status", "0", "createTime", now(), "updateTime", now(), "tenantId", call.tenantId));
                curings.add(obj("id", "c" + id, "devId", device, "equName", name, "imei", device, "equType", type, "type", "1",
                        "progress", "0", "malId", "m" + id, "createBy", str(p, "createBy"), "createTime", now(), "updateTime", now(),
                        "tenantId", call.tenantId));
                p.addProperty("malId", "m" + id);
            }
            patrols.add(p);
            return okMsg("添加成功", "i" + id);
        });

       
        server.authed("POST", "/yc-wst/sys/common/upload", call -> {
            String raw = call.raw, biz = part(raw, "biz").replace("\"", "");
            String name = raw.replaceAll("(?s).*?filename=\"([^\"]*)\".*", "$1");
            String path = (biz.isEmpty() ? "temp" : biz) + "/" + (name.equals(raw) || name.isEmpty() ? "IMG_" + id() + ".jpg" : name);
            state.table("staticFiles").add(obj("path", path, "type", "image/png", "data", PNG));
            return okMsg("上传成功", path);
        });

        server.authed("GET", "/yc-wst/fabr/fabrDeviceCuring/list", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(state, call, curings)) {
                if (is(c, "devId", call.q("devId")) && is(c, "type", call.q("type")) && is(c, "progress", call.q("progress"))
                        && inRange(str(c, "updateTime"), call)) list.add(withFault(c, faults));
            }
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "updateTime")).reversed());
            return ok(page(call, list, 10));
        });

        server.authed("POST", "/yc-wst/fabr/fabrDeviceCuring/edit", call -> {
            JsonObject body = call.json(), c = find(mine(state, call, curings), "id", str(body, "id"));
            if (c == null) return fail(500, "未找到该记录");
            if ("1".equals(str(c, "progress"))) return fail(500, "该记录已处理");
            for (String[] f : new String[][]{{"curingTime", "请选择处理时间"}, {"updateBy", "请填写处理人"}, {"curingContent", "请填写处理内容"}}) {
                if (str(body, f[0]).trim().isEmpty()) return fail(500, f[1]);
            }
            for (String f : new String[]{"curingTime", "updateBy", "curingContent", "remarks"}) c.addProperty(f, str(body, f));
            c.addProperty("progress", "1");
            c.addProperty("updateTime", now());
            JsonObject fault = find(faults, "id", str(c, "malId"));
            JsonElement result = body.get("malfunction");
            if (fault != null && result != null && result.isJsonObject() && !str(result.getAsJsonObject(), "status").isEmpty()) {
                fault.addProperty("status", str(result.getAsJsonObject(), "status"));
                fault.addProperty("updateTime", now());
            }
            return okMsg("提交成功", null);
        });

        server.authed("GET", "/yc-wst/camera/fetch-token", call -> ok("at." + UUID.randomUUID().toString().replace("-", "")));

        server.authed("GET", "/yc-wst/camera/list", call -> {
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(state, call, cameras)) {
                if (has(c, "deviceName", call.q("deviceName")) && has(c, "deviceNo", call.q("deviceNo")) && is(c, "flag", call.q("flag"))) list.add(c);
            }
            return ok(list);
        });

        server.authed("POST", "/yc-wst/camera/add", call -> {
            JsonObject body = call.json();
            if (!state.ownsTenant(call.user, call.tenantId)) return denied();
            String error = checkCamera(body);
            if (error != null) return fail(500, error);
            for (JsonObject c : cameras) {
                if (str(c, "deviceNo").equals(str(body, "deviceNo")) && str(c, "channelNo").equals(str(body, "channelNo"))) {
                    return fail(500, "该摄像头已存在");
                }
            }
            cameras.add(copyCamera(body, obj("id", "cam" + id(), "deviceNo", str(body, "deviceNo"),
                    "viewDate", LocalDate.now().plusYears(1).toString(), "tenantId", call.tenantId)));
            return okMsg("添加成功", null);
        });

        server.authed("POST", "/yc-wst/camera/edit", call -> {
            JsonObject c = find(mine(state, call, cameras), "id", str(call.json(), "id"));
            if (c == null) return fail(500, "未找到该摄像头");
            String error = checkCamera(call.json());
            if (error != null) return fail(500, error);
            copyCamera(call.json(), c);
            return okMsg("修改成功", null);
        });

        server.authed("GET", "/yc-wst/camera/remove", call -> {
            List<JsonObject> gone = new ArrayList<>();
            for (JsonObject c : mine(state, call, cameras)) if (str(c, "deviceNo").equals(call.q("deviceNo"))) gone.add(c);
            if (gone.isEmpty()) return fail(500, "未找到该摄像头");
            cameras.removeAll(gone);
            return okMsg("删除成功", null);
        });

       
        server.authed("POST", "/yc-wst/camera/control", call -> {
            String raw = call.raw, operate = part(raw, "operate").replace("\"", "");
            JsonObject c = find(mine(state, call, cameras), "id", part(raw, "cameraNum").replace("\"", ""));
            if (c == null) return fail(500, "未找到该摄像头");
            if (str(c, "viewDate").compareTo(LocalDate.now().toString()) < 0) return fail(500, "该摄像头服务已到期，请续费");
            if (!operate.matches("[0-3]")) return fail(500, "指令错误");
            String axis = operate.compareTo("2") < 0 ? "tilt" : "pan";
            c.addProperty(axis, (c.has(axis) ? c.get(axis).getAsInt() : 0) + (operate.matches("[03]") ? 1 : -1));
            c.addProperty("moving", operate);
            return okMsg("云台转动中", null);
        });

        server.authed("GET", "/yc-wst/camera/control-stop", call -> {
            JsonObject c = find(mine(state, call, cameras), "id", call.q("cameraNum"));
            if (c == null) return fail(500, "未找到该摄像头");
            c.addProperty("moving", "");
            return okMsg("云台已停止", null);
        });

        server.authed("GET", "/yc-wst/weather/forecast", call -> {
            JsonObject w = find(mine(state, call, state.table("weather")), "tenantId", call.tenantId);
            if (w == null) return fail(500, "暂无该项目的天气预报");
            LocalDateTime time = LocalDateTime.now();
            JsonObject result = new JsonObject(), now = w.getAsJsonObject("now").deepCopy();
            now.addProperty("obsTime", time.format(DateTimeFormatter.ofPattern("HH:mm")));
            result.add("now", now);
            JsonArray hourly = new JsonArray(), daily = new JsonArray();
            for (JsonObject h : list(w.getAsJsonArray("hourly"))) {
                hourly.add(h = h.deepCopy());
                h.addProperty("fxTime", time.plusHours(hourly.size()).format(DateTimeFormatter.ofPattern("HH:00")));
            }
            for (JsonObject d : list(w.getAsJsonArray("daily"))) {
                d = d.deepCopy();
                d.addProperty("fxDate", LocalDate.now().plusDays(daily.size()).toString());
                daily.add(d);
            }
            result.add("hourly", hourly);
            result.add("daily", daily);
            return ok(result);
        });
    }

    private static JsonObject denied() {
        return fail(500, "无权查看该项目");
    }

    private static String checkCamera(JsonObject body) {
        return str(body, "deviceName").trim().isEmpty() ? "请输入摄像头名称" : str(body, "deviceNo").trim().isEmpty() ? "请输入设备序列号"
                : !str(body, "channelNo").matches("[1-9]\\d{0,2}") ? "通道号不正确" : null;
    }

    private static JsonObject copyCamera(JsonObject from, JsonObject to) {
        for (String f : new String[]{"deviceName", "channelNo", "validateCode", "area"}) to.addProperty(f, str(from, f));
        to.addProperty("flag", "1".equals(str(from, "flag")) ? "1" : "0");
        return to;
    }

    private static List<JsonObject> mine(State state, BackendServer.Call call, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows) if (state.ownsTenant(call.user, call.tenantId) && str(r, "tenantId").equals(call.tenantId)) list.add(r);
        return list;
    }

    private static JsonObject page(BackendServer.Call call, List<JsonObject> rows, int size) {
        double page = num(call.q("pageNo")), pageSize = num(call.q("pageSize"));
        return BackendServer.page(rows, Double.isNaN(page) ? 1 : (int) page, Double.isNaN(pageSize) ? size : (int) pageSize);
    }

    private static JsonObject withFault(JsonObject row, List<JsonObject> faults) {
        JsonObject copy = row.deepCopy(), fault = find(faults, "id", str(row, "malId"));
        if (fault != null) copy.add("malfunction", fault);
        return copy;
    }

    private static boolean inRange(String time, BackendServer.Call call) {
        return (call.q("startDate").isEmpty() || time.compareTo(call.q("startDate")) >= 0)
                && (call.q("endDate").isEmpty() || time.compareTo(call.q("endDate")) <= 0);
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value.isEmpty() || str(o, field).equals(value);
    }

    private static boolean has(JsonObject o, String field, String value) {
        return value.isEmpty() || str(o, field).contains(value);
    }

    private static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject r : rows) if (!value.isEmpty() && str(r, field).equals(value)) return r;
        return null;
    }

    private static JsonArray binds(JsonObject rtu) {
        if (!rtu.has("bindList")) rtu.add("bindList", new JsonArray());
        return rtu.getAsJsonArray("bindList");
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static String id() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String part(String raw, String name) {
        int at = raw.indexOf("name=\"" + name + "\""), start = at < 0 ? -1 : raw.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : raw.indexOf("\r\n--", start + 4);
        return end < 0 ? "" : raw.substring(start + 4, end).trim();
    }
}
