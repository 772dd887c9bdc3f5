/*
 * Registers in-memory HTTP handlers through BackendServer.authed, all reading and changing
 * JsonObject rows held in State tables, with a pump room first getting its matching "pumpSystems"
 * rows attached as "pumpSystemInfoEntityList". Drainage pipes, well pumps and sluice gates share
 * list, add, edit and delete handlers built by devices, where bind keeps the rtus rows' isBind
 * flag in step with a row's iotEquId. Most lookups go through ofTenant, which yields no rows
 * unless State.ownsTenant accepts the caller's tenant and then keeps only rows with that tenantId.
 * Control handlers set state strings on the found row, and the pump handlers walk nested monitor
 * arrays by pointId or name. Notices record readers in a readBy array, which the list handler
 * drops from each copy and replaces with a readFlag.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.BackendServer.page;
import static server.State.str;

class HomeWaterApi {
    static void register(BackendServer server, State state) {
        for (JsonObject room : state.pumps) {
            JsonArray systems = new JsonArray();
            for (JsonObject system : state.table("pumpSystems")) {
                if (str(system, "pumpId").equals(str(room, "id"))) systems.add(system);
            }
            room.add("pumpSystemInfoEntityList", systems);
        }

        devices(server, state, "/yc-wst/drainage/drainagePipeline/", "drainagePipes", "pipeName", "暗管");
        devices(server, state, "/yc-wst/well/wellPump/", "wellPumps", "wellName", "机井泵");
        devices(server, state, "/yc-wst/sluice/sluiceGate/", "sluiceGates", "sluiceName", "水闸");

       
        server.authed("POST", "/yc-wst/drainage/drainagePipeline/control", call -> {
            JsonObject body = call.json();
            JsonObject pipe = find(ofTenant(state, call, "drainagePipes"), str(body, "id"));
            if (pipe == null) return fail(500, "未找到该暗管");
            if (body.has("setHighYw")) {
                double high = body.get("setHighYw").getAsDouble(), low = body.get("setLowYw").getAsDouble();
                if (high <= low) return fail(500, "高液位须大于低液位");
                pipe.addProperty("setHighYw", high);
                pipe.addProperty("setLowYw", low);
                return okMsg("液位设定成功", null);
            }
            String runMode = str(body, "runMode");
            if (!runMode.isEmpty()) {
                if (!runMode.equals("1") && !runMode.equals("0")) return fail(500, "指令错误");
                pipe.addProperty("runMode", runMode);
                return okMsg(runMode.equals("1") ? "已切换为自动模式" : "已切换为手动模式", null);
            }
            if (pipe.get("equRunState").getAsLong() != 0) return fail(500, "设备离线");
            if (str(pipe, "runMode").equals("1")) return fail(500, "自动模式下不能手动启停");
            pipe.addProperty("drainageState", str(body, "controlCode").equals("01") ? "1" : "0");
            return okMsg("指令下发成功", null);
        });

        server.authed("POST", "/yc-wst/well/wellPump/control", call -> {
            JsonObject body = call.json();
            JsonObject well = find(ofTenant(state, call, "wellPumps"), str(body, "id"));
            if (well == null || well.get("onlineState").getAsLong() != 0) return fail(500, well == null ? "未找到该机井泵" : "设备离线");
            well.addProperty("wellState", str(body, "controlCode").equals("01") ? "1" : "0");
            return okMsg("指令下发成功", null);
        });

        server.authed("POST", "/yc-wst/sluice/sluiceGate/control", call -> {
            JsonObject body = call.json();
            JsonObject sluice = find(ofTenant(state, call, "sluiceGates"), str(body, "id"));
            if (sluice == null || sluice.get("equRunState").getAsLong() != 0) return fail(500, sluice == null ? "未找到该水闸" : "设备离线");
            String code = str(body, "controlCode");
            if (code.equals("00") && str(sluice, "sluiceState").equals("0")) return fail(500, "水闸未在运行");
            sluice.addProperty("sluiceState", code.equals("01") ? "1" : code.equals("02") ? "2" : "0");
            sluice.addProperty("switchStatus", code.equals("01") ? "1" : code.equals("02") ? "2" : "0");
            return okMsg("指令下发成功", null);
        });

        server.authed("GET", "/yc-wst/meterBoxInfo/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject gate : ofTenant(state, call, "gates")) {
                if (str(gate, "meterBoxName").contains(call.q("meterBoxName"))) rows.add(gate);
            }
            return ok(page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

        server.authed("POST", "/yc-wst/meterBoxInfo/add", call -> {
            JsonObject body = call.json();
            String error = checkGate(state, call, body);
            if (error != null) return fail(500, error);
            JsonObject gate = new JsonObject();
            gate.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
            gate.addProperty("meterBoxName", str(body, "meterBoxName").trim());
            gate.addProperty("imei", str(body, "imei").trim());
            gate.addProperty("waterLevel", 0);
            gate.addProperty("runState", "0");
            gate.addProperty("faultState", "0");
            gate.addProperty("tenantId", call.tenantId);
            gate.addProperty("createTime", now());
            gate.addProperty("updateTime", now());
            state.table("gates").add(gate);
            return okMsg("添加成功", null);
        });

        server.authed("POST", "/yc-wst/meterBoxInfo/edit", call -> {
            JsonObject body = call.json();
            JsonObject gate = find(ofTenant(state, call, "gates"), str(body, "id"));
            String error = gate == null ? "未找到该闸门" : checkGate(state, call, body);
            if (error != null) return fail(500, error);
            gate.addProperty("meterBoxName", str(body, "meterBoxName").trim());
            gate.addProperty("imei", str(body, "imei").trim());
            gate.addProperty("updateTime", now());
            return okMsg("修改成功", null);
        });

        server.authed("POST", "/yc-wst/meterBoxInfo/control", call -> {
            JsonObject gate = find(ofTenant(state, call, "gates"), call.q("id"));
            double degree = call.q("gateSetOpenDegree").isEmpty() ? -1 : Double.parseDouble(call.q("gateSetOpenDegree"));
            if (gate == null || degree < 0 || degree > 100) return fail(500, gate == null ? "未找到该闸门" : "开度须在0~100之间");
            if (!str(gate, "faultState").equals("0")) return fail(500, "闸门故障，无法操作");
            gate.addProperty("gateSetOpenDegree", degree);
            gate.addProperty("gateOpenDegree", degree);
            gate.addProperty("runState", degree > 0 ? "1" : "0");
            gate.addProperty("instantFlow", degree > 0 ? gate.get("waterLevel").getAsDouble() * degree : 0);
            gate.addProperty("updateTime", now());
            return okMsg("指令下发成功", null);
        });

        server.authed("GET", "/yc-wst/meterBoxFlowCount/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject flow : ofTenant(state, call, "gateFlows")) {
                if (str(flow, "meterBoxName").equals(call.q("meterBoxName"))) rows.add(flow);
            }
            rows.sort(Comparator.comparing((JsonObject flow) -> str(flow, "createTime")).reversed());
            return ok(page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

       
        server.authed("GET", "/yc-wst/pump", call -> {
            String open = call.q("open");
            for (JsonObject room : state.pumps) {
                if (!str(room, "fboxSn").equals(call.q("fboxSn")) || !state.ownsTenant(call.user, str(room, "tenantId"))) continue;
                for (JsonObject system : objects(room.getAsJsonArray("pumpSystemInfoEntityList"))) {
                    JsonObject point = point(system.getAsJsonArray("sysMonitorEntityList"), call.q("pointId"));
                    if (point != null) {
                        point.addProperty("openClose", open);
                        return okMsg("指令下发成功", null);
                    }
                    for (JsonObject device : objects(system.getAsJsonArray("pumpSystemDeviceEntityList"))) {
                        JsonArray monitors = device.getAsJsonArray("devMonitorEntityList");
                        point = point(monitors, call.q("pointId"));
                        if (point == null) continue;
                        JsonObject mode = find(objects(system.getAsJsonArray("sysMonitorEntityList")), "控制模式", "name");
                        if (mode != null && str(mode, "openClose").equals("1")) return fail(500, "自动模式下不能手动操作");
                        String name = str(point, "name"), deviceName = str(device, "name");
                        point.addProperty("openClose", open);
                        if (name.endsWith("开阀") || name.endsWith("关阀")) {
                            boolean opened = name.endsWith("开阀") == open.equals("1");
                            setPoint(monitors, deviceName + "开到位", opened ? "1" : "0");
                            setPoint(monitors, deviceName + "关到位", opened ? "0" : "1");
                        } else {
                            setPoint(monitors, deviceName + "运行", open);
                        }
                        return okMsg("指令下发成功", null);
                    }
                }
            }
            return fail(500, "未找到该控制点");
        });

        server.authed("GET", "/yc-wst/pump/editSort", call -> {
            String id = call.q("id");
            int sort = number(call.q("sort"), 0);
            if (sortIn(state.pumps, id, sort)) return okMsg("修改成功", null);
            for (JsonObject room : state.pumps) {
                JsonArray systems = room.getAsJsonArray("pumpSystemInfoEntityList");
                if (sortIn(systems, id, sort)) return okMsg("修改成功", null);
                for (JsonObject system : objects(systems)) {
                    if (sortIn(system.getAsJsonArray("pumpSystemDeviceEntityList"), id, sort)) return okMsg("修改成功", null);
                }
            }
            return fail(500, "未找到该设备");
        });

        server.authed("POST", "/yc-wst/pump/count-flow2", call -> {
            JsonObject room = find(state.pumps, str(call.json(), "pumpId"));
            if (room == null || !state.ownsTenant(call.user, str(room, "tenantId"))) return fail(500, "未找到该泵房");
            JsonObject flows = new JsonObject();
            for (JsonObject system : objects(room.getAsJsonArray("pumpSystemInfoEntityList"))) {
                boolean running = false;
                for (JsonObject device : objects(system.getAsJsonArray("pumpSystemDeviceEntityList"))) {
                    JsonObject run = find(objects(device.getAsJsonArray("devMonitorEntityList")), str(device, "name") + "运行", "name");
                    running |= run != null && str(run, "openClose").equals("1");
                }
                flows.addProperty(str(system, "id"), running ? str(system, "flow") : "0");
            }
            JsonObject result = new JsonObject();
            result.addProperty("pumpId", str(room, "id"));
            result.addProperty("totalFlow", str(room, "totalFlow"));
            result.add("systemFlows", flows);
            return ok(result);
        });

        server.authed("GET", "/yc-wst/sys/sysAnnouncementSend/getMyAnnouncementSend", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : state.table("notices")) {
                JsonObject row = notice.deepCopy();
                row.remove("readBy");
                row.addProperty("readFlag", readBy(notice).contains(call.user.get("id")) ? "1" : "0");
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "sendTime")).reversed());
            return ok(page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

        server.authed("PUT", "/yc-wst/sys/sysAnnouncementSend/editByAnntIdAndUserId", call -> {
            JsonObject notice = find(state.table("notices"), str(call.json(), "anntId"), "anntId");
            if (notice == null) return fail(500, "未找到该消息");
            markRead(notice, call.user);
            return okMsg("已标记为已读", null);
        });

        server.authed("PUT", "/yc-wst/sys/sysAnnouncementSend/readAll", call -> {
            for (JsonObject notice : state.table("notices")) {
                markRead(notice, call.user);
            }
            return okMsg("全部消息已读", null);
        });
    }

    private static void devices(BackendServer server, State state, String base, String table, String nameField, String label) {
        server.authed("GET", base + "list", call -> ok(page(ofTenant(state, call, table), number(call.q("pageNo"), 1), number(call.q("pageSize"), 10))));

        server.authed("POST", base + "add", call -> {
            JsonObject body = call.json();
            if (str(body, nameField).trim().isEmpty()) return fail(500, "请填写" + label + "名称");
            JsonObject row = new JsonObject();
            row.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
            row.addProperty("iotEquId", "");
            row.addProperty("imei", "");
            String error = bind(state, call, row, str(body, "iotEquId"));
            if (error != null) return fail(500, error);
            row.addProperty(nameField, str(body, nameField).trim());
            for (String name : new String[]{"drainageState", "wellState", "sluiceState", "runMode", "faultState"}) {
                row.addProperty(name, "0");
            }
            row.addProperty("switchStatus", "2");
            row.addProperty("equRunState", 0);
            row.addProperty("onlineState", 0);
            row.addProperty("tenantId", call.tenantId);
            row.addProperty("createTime", now());
            state.table(table).add(row);
            return okMsg("添加成功", null);
        });

        server.authed("PUT", base + "edit", call -> {
            JsonObject body = call.json();
            JsonObject row = find(ofTenant(state, call, table), str(body, "id"));
            if (row == null || str(body, nameField).trim().isEmpty()) return fail(500, row == null ? "未找到该" + label : "请填写" + label + "名称");
            String error = bind(state, call, row, str(body, "iotEquId"));
            if (error != null) return fail(500, error);
            row.addProperty(nameField, str(body, nameField).trim());
            row.addProperty("updateTime", now());
            return okMsg("修改成功", null);
        });

        server.authed("DELETE", base + "delete", call -> {
            JsonObject row = find(ofTenant(state, call, table), call.q("id"));
            if (row == null) return fail(500, "未找到该" + label);
            bind(state, call, row, "");
            state.table(table).remove(row);
            return okMsg("删除成功", null);
        });
    }

    private static String bind(State state, BackendServer.Call call, JsonObject row, String iotEquId) {
        if (iotEquId.equals(str(row, "iotEquId"))) return null;
        JsonObject rtu = find(ofTenant(state, call, "rtus"), iotEquId);
        if (!iotEquId.isEmpty() && (rtu == null || str(rtu, "isBind").equals("1"))) return "设备不存在或已被绑定";
        JsonObject old = find(state.table("rtus"), str(row, "iotEquId"));
        if (old != null) old.addProperty("isBind", "0");
        if (rtu != null) rtu.addProperty("isBind", "1");
        row.addProperty("iotEquId", iotEquId);
        row.addProperty("imei", rtu == null ? "" : str(rtu, "imei"));
        return null;
    }

    private static String checkGate(State state, BackendServer.Call call, JsonObject body) {
        if (str(body, "meterBoxName").trim().isEmpty() || str(body, "imei").trim().isEmpty()) return "请填写闸门名称和设备编号";
        JsonObject same = find(ofTenant(state, call, "gates"), str(body, "imei").trim(), "imei");
        return same != null && !str(same, "id").equals(str(body, "id")) ? "该设备编号已被使用" : null;
    }

    private static List<JsonObject> ofTenant(State state, BackendServer.Call call, String table) {
        List<JsonObject> rows = new ArrayList<>();
        if (state.ownsTenant(call.user, call.tenantId)) {
            for (JsonObject row : state.table(table)) {
                if (str(row, "tenantId").equals(call.tenantId)) rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, String id) {
        return find(rows, id, "id");
    }

    private static JsonObject find(List<JsonObject> rows, String value, String field) {
        for (JsonObject row : rows) {
            if (!value.isEmpty() && str(row, field).equals(value)) return row;
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject point(JsonArray monitors, String pointId) {
        return find(objects(monitors), pointId, "pointId");
    }

    private static void setPoint(JsonArray monitors, String name, String value) {
        JsonObject point = find(objects(monitors), name, "name");
        if (point != null) point.addProperty("openClose", value);
    }

    private static boolean sortIn(List<JsonObject> rows, String id, int sort) {
        JsonObject row = find(rows, id);
        if (row == null) return false;
        row.addProperty("sort", String.valueOf(sort));
        rows.sort(Comparator.comparingInt(o -> number(str(o, "sort"), 0)));
        return true;
    }

    private static boolean sortIn(JsonArray array, String id, int sort) {
        List<JsonObject> rows = objects(array);
        if (!sortIn(rows, id, sort)) return false;
        while (array.size() > 0) {
            array.remove(0);
        }
        rows.forEach(array::add);
        return true;
    }

    private static JsonArray readBy(JsonObject notice) {
        if (!notice.has("readBy")) notice.add("readBy", new JsonArray());
        return notice.getAsJsonArray("readBy");
    }

    private static void markRead(JsonObject notice, JsonObject user) {
        JsonElement id = user.get("id");
        if (!readBy(notice).contains(id)) readBy(notice).add(id);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
