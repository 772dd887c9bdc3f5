package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.State.str;

class IrrigationApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] VALVE_FILTERS = {"place", "kind", "deviceValue", "deviceActual", "deviceStatus", "rotationTraffic", "reserveFive", "handOp"};

    static void register(BackendServer server, State state) {
        List<JsonObject> areas = state.table("valveAreas");
        List<JsonObject> groups = state.table("irrGroups");
        List<JsonObject> plans = state.table("irrPlans");
        List<JsonObject> piles = state.table("valvePiles");
        for (JsonObject v : state.valves) {
            for (JsonObject a : areas) {
                if (str(a, "name").equals(str(v, "place")) && str(a, "tenantId").equals(str(v, "tenantId"))) {
                    v.addProperty("place", str(a, "id"));
                    v.addProperty("area", str(a, "name"));
                }
            }
            if (!v.has("rotationTraffic")) v.addProperty("rotationTraffic", "1");
            if (!v.has("deviceActual")) v.addProperty("deviceActual", str(v, "deviceValue"));
            if (!v.has("reserveFive")) v.addProperty("reserveFive", "0");
        }
        for (JsonObject g : groups) {
            for (String id : split(str(g, "deviceIds"))) {
                JsonObject v = find(state.valves, id);
                if (v != null) v.addProperty("groupId", str(g, "id"));
            }
            g.remove("deviceIds");
        }

        server.authed("GET", "/yc-wst/fabr/fabrDevice/valvePageList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : valves(state, call)) {
                boolean match = str(v, "deviceName").contains(call.q("deviceName"));
                for (String f : VALVE_FILTERS) match &= call.q(f).isEmpty() || call.q(f).equals(str(v, f));
                if (!match) continue;
                JsonObject row = v.deepCopy();
                JsonArray pileList = new JsonArray();
                for (JsonObject p : piles) if (str(p, "fabrId").equals(str(v, "id"))) pileList.add(p);
                row.add("pileList", pileList);
                rows.add(row);
            }
            return ok(BackendServer.page(rows, num(call.q("pageNo"), 1), num(call.q("pageSize"), 10)));
        });

        server.authed("GET", "/yc-wst/fabr/fabrDevice/selectKindCount", call -> {
            JsonArray kinds = new JsonArray();
            for (String kind : new String[]{"1", "2", "3"}) {
                int[] n = new int[5];
                for (JsonObject v : valves(state, call)) {
                    if (!kind.equals(str(v, "kind"))) continue;
                    n[0]++;
                    n["1".equals(str(v, "deviceValue")) ? 1 : 2]++;
                    if ("1".equals(str(v, "deviceStatus"))) n[3]++;
                    if ("1".equals(str(v, "handOp"))) n[4]++;
                }
                JsonObject k = new JsonObject();
                k.addProperty("kind", kind);
                String[] names = {"sum", "open", "close", "broken", "manual"};
                for (int i = 0; i < names.length; i++) k.addProperty(names[i], String.valueOf(n[i]));
                kinds.add(k);
            }
            return ok(kinds);
        });

        server.authed("GET", "/yc-wst/fabr/fabrDevice/placeList", call -> ok(mine(state, call, areas)));

        server.authed("POST", "/yc-wst/fabr/fabrDevice/add-place", call -> {
            String name = str(call.json(), "name").trim();
            if (name.isEmpty()) return fail(500, "区域名称不能为空");
            if (byField(mine(state, call, areas), "name", name) != null) return fail(500, "该区域已存在");
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId(areas, "a"));
            a.addProperty("name", name);
            a.addProperty("tenantId", tenant(state, call));
            areas.add(a);
            return okMsg("添加成功", str(a, "id"));
        });

        server.authed("GET", "/yc-wst/fabr/fabrDevice/delete-place", call -> {
            List<JsonObject> mine = mine(state, call, areas);
            for (String id : split(call.q("ids"))) {
                if (find(mine, id) == null) return fail(500, "未找到该区域");
                if (byField(valves(state, call), "place", id) != null) return fail(500, "区域内还有阀门，不能删除");
            }
            areas.removeIf(a -> mine.contains(a) && split(call.q("ids")).contains(str(a, "id")));
            return okMsg("删除成功", null);
        });

        server.authed("POST", "/yc-wst/fabr/fabrDevice/add", call -> {
            JsonObject body = call.json();
            String name = str(body, "deviceName").trim();
            JsonObject area = find(mine(state, call, areas), str(body, "place"));
            if (name.isEmpty()) return fail(500, "阀门名称不能为空");
            if (area == null) return fail(500, "请选择区域");
            JsonObject v = find(valves(state, call), str(body, "id"));
            boolean create = str(body, "id").isEmpty();
            if (create) {
                if (!Arrays.asList("1", "2", "3").contains(str(body, "kind"))) return fail(500, "阀门种类错误");
                v = new JsonObject();
                v.addProperty("id", nextId(state.valves, "v"));
                String imei;
                for (int i = state.valves.size() + 1; state.valve(imei = String.format("8699%011d", i)) != null; i++) ;
                v.addProperty("imei", imei);
                v.addProperty("tenantId", tenant(state, call));
                v.addProperty("kind", str(body, "kind"));
                for (String f : new String[]{"deviceValue", "deviceActual", "deviceStatus", "handOp", "reserveFive"}) v.addProperty(f, "0");
                v.addProperty("rotationTraffic", "1");
                state.valves.add(v);
            } else if (v == null) {
                return fail(500, "未找到该阀门");
            }
            v.addProperty("deviceName", name);
            v.addProperty("place", str(area, "id"));
            v.addProperty("area", str(area, "name"));
            v.addProperty("sort", str(body, "sort"));
            return okMsg(create ? "新建成功" : "修改成功", str(v, "id"));
        });

       
        server.authed("POST", "/yc-wst/fabr/fabrIrrigationGroup/openFabrList", call -> {
            JsonObject body = call.json();
            String op = str(body, "operate");
            if (!op.equals("1") && !op.equals("0")) return fail(500, "指令错误");
            List<JsonObject> targets = byIds(valves(state, call), str(body, "fabrIds"));
            if (str(body, "fabrIds").isEmpty()) {
                List<String> ids = split(str(body, "groupId"));
                for (JsonObject v : valves(state, call)) {
                    if (ids.contains(str(v, "groupId")) && !"0".equals(str(v, "rotationTraffic"))) targets.add(v);
                }
            }
            if (targets.isEmpty()) return fail(500, "没有可操作的阀门");
            int done = 0;
            for (JsonObject v : targets) {
                state.orders.put(str(v, "imei"), op);
                if (!"1".equals(str(v, "deviceStatus"))) {
                    v.addProperty("deviceValue", op);
                    done++;
                }
            }
            return okMsg("指令已下发 " + targets.size() + " 个阀门" + (done < targets.size() ? "，" + (targets.size() - done) + " 个故障" : ""), String.valueOf(done));
        });

        server.authed("POST", "/yc-wst/fabr/fabrDevice/update-group-enable", call -> {
            if (call.body == null || !call.body.isJsonArray()) return fail(500, "请选择阀门");
            for (JsonElement e : call.body.getAsJsonArray()) {
                JsonObject v = find(valves(state, call), str(e.getAsJsonObject(), "id"));
                if (v != null) v.addProperty("rotationTraffic", "0".equals(str(e.getAsJsonObject(), "rotationTraffic")) ? "0" : "1");
            }
            return okMsg("保存成功", null);
        });

        server.authed("POST", "/yc-wst/api/rtu/bind-fabr-pipe", call -> {
            JsonObject body = call.json();
            JsonObject v = find(valves(state, call), str(body, "fabrId"));
            if (str(body, "pileName").trim().isEmpty()) return fail(500, "管桩名称不能为空");
            if (v == null) return fail(500, "未找到该阀门");
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId(piles, "pile"));
            p.addProperty("fabrId", str(v, "id"));
            p.addProperty("imei", str(v, "imei"));
            p.addProperty("pileName", str(body, "pileName").trim());
            p.addProperty("sort", str(body, "sort"));
            piles.add(p);
            return okMsg("绑定成功", str(p, "id"));
        });

        server.authed("DELETE", "/yc-wst/api/rtu/unbind-fabr-pipe", call -> {
            List<JsonObject> mine = valves(state, call);
            boolean removed = piles.removeIf(p -> split(call.q("bindIds")).contains(str(p, "id")) && find(mine, str(p, "fabrId")) != null);
            return removed ? okMsg("删除成功", call.q("bindIds")) : fail(500, "未找到该管桩");
        });

        server.authed("GET", "/yc-wst/fabr/fabrIrrigationGroup/queryGroupList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mine(state, call, groups)) {
                JsonObject row = g.deepCopy();
                List<JsonObject> devices = groupValves(state, call, g);
                row.add("deviceList", BackendServer.GSON.toJsonTree(devices));
                row.addProperty("deviceIds", join(devices, "id"));
                row.addProperty("deviceNames", join(devices, "deviceName"));
                List<JsonObject> inPlans = new ArrayList<>();
                for (JsonObject p : mine(state, call, plans)) if (split(str(p, "groupIds")).contains(str(g, "id"))) inPlans.add(p);
                row.addProperty("planId", join(inPlans, "id"));
                rows.add(row);
            }
            return ok(rows);
        });

        server.authed("POST", "/yc-wst/fabr/fabrIrrigationGroup/add", call -> saveGroup(state, call, groups, null));

        server.authed("PUT", "/yc-wst/fabr/fabrIrrigationGroup/edit", call -> {
            JsonObject g = find(mine(state, call, groups), str(call.json(), "id"));
            return g == null ? fail(500, "未找到该轮灌组") : saveGroup(state, call, groups, g);
        });

        server.authed("DELETE", "/yc-wst/fabr/fabrIrrigationGroup/delete", call -> {
            List<JsonObject> gone = byIds(mine(state, call, groups), call.q("id"));
            if (gone.isEmpty()) return fail(500, "未找到该轮灌组");
            List<String> ids = new ArrayList<>();
            for (JsonObject g : gone) ids.add(str(g, "id"));
            groups.removeAll(gone);
            for (JsonObject v : valves(state, call)) if (ids.contains(str(v, "groupId"))) v.remove("groupId");
            for (JsonObject p : mine(state, call, plans)) {
                List<String> left = split(str(p, "groupIds"));
                left.removeAll(ids);
                p.addProperty("groupIds", String.join(",", left));
            }
            return okMsg("删除成功", null);
        });

        server.authed("GET", "/yc-wst/fabr/fabrIrrigationPlan/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : mine(state, call, plans)) {
                String start = str(p, "startDate");
                if (!str(p, "planName").contains(call.q("planName"))) continue;
                if (!call.q("sTime").isEmpty() && start.compareTo(call.q("sTime")) < 0) continue;
                if (!call.q("eTime").isEmpty() && start.compareTo(call.q("eTime")) > 0) continue;
                boolean match = true;
                for (String f : new String[]{"planType", "implementFlag", "reserveOne"}) match &= call.q(f).isEmpty() || call.q(f).equals(str(p, f));
                if (match) rows.add(planOut(state, groups, p));
            }
            rows.sort(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
            return ok(BackendServer.page(rows, num(call.q("pageNo"), 1), num(call.q("pageSize"), 10)));
        });

        server.authed("POST", "/yc-wst/fabr/fabrIrrigationPlan/addPlan", call -> savePlan(state, call, groups, plans, null));

        server.authed("POST", "/yc-wst/fabr/fabrIrrigationPlan/updatePlan", call -> {
            JsonObject p = find(mine(state, call, plans), str(call.json(), "id"));
            return p == null ? fail(500, "未找到该灌溉计划") : savePlan(state, call, groups, plans, p);
        });

        server.authed("DELETE", "/yc-wst/fabr/fabrIrrigationPlan/delete", call -> {
            JsonObject p = find(mine(state, call, plans), call.q("id"));
            if (p == null) return fail(500, "未找到该灌溉计划");
            plans.remove(p);
            return okMsg("删除成功", null);
        });

        server.authed("GET", "/yc-wst/fabr/fabrIrrigationPlan/suspensionPlan", call -> {
            JsonObject p = find(mine(state, call, plans), call.q("planId"));
            if (p == null) return fail(500, "未找到该灌溉计划");
            if ("3".equals(str(p, "implementFlag"))) return fail(500, "计划已完成，不能暂停");
            boolean resume = "2".equals(str(p, "implementFlag"));
            p.addProperty("implementFlag", resume ? "0" : "2");
            return okMsg(resume ? "计划已恢复" : "计划已暂停", null);
        });

       
        server.authed("GET", "/yc-wst/fabr/fabrIrrigationRecord/record-detail", call -> {
            List<JsonObject> mine = mine(state, call, plans);
            JsonObject p = call.q("planId").isEmpty() ? byField(mine, "planName", call.q("planName")) : find(mine, call.q("planId"));
            if (p == null) return fail(500, "未找到该灌溉计划");
            List<JsonObject> details = new ArrayList<>();
            int time = num(str(p, "irrigationTime"), 0), gap = num(str(p, "irrigationIntervals"), 0);
            for (JsonObject g : byIds(mine(state, call, groups), str(p, "groupIds"))) {
                int i = details.size();
                JsonObject d = new JsonObject();
                d.addProperty("id", str(p, "id") + "-" + (i + 1));
                d.addProperty("planId", str(p, "id"));
                d.addProperty("planName", str(p, "planName"));
                d.addProperty("groupId", str(g, "id"));
                d.addProperty("groupName", str(g, "name"));
                d.addProperty("sort", String.valueOf(i + 1));
                d.addProperty("status", str(p, "implementFlag"));
                if ("1".equals(str(p, "planType"))) {
                    LocalDateTime start = LocalDateTime.parse(str(p, "startDate"), TIME).plusMinutes((long) i * (time + gap));
                    d.addProperty("startTime", start.format(TIME));
                    d.addProperty("endTime", start.plusMinutes(time).format(TIME));
                }
                d.add("deviceList", BackendServer.GSON.toJsonTree(groupValves(state, call, g)));
                details.add(d);
            }
            return ok(details);
        });
    }

    private static Object saveGroup(State state, BackendServer.Call call, List<JsonObject> groups, JsonObject g) {
        JsonObject body = call.json();
        String name = str(body, "name").trim();
        JsonObject same = byField(mine(state, call, groups), "name", name);
        List<JsonObject> devices = byIds(valves(state, call), str(body, "deviceIds"));
        if (name.isEmpty()) return fail(500, "轮灌组名称不能为空");
        if (same != null && same != g) return fail(500, "轮灌组名称已存在");
        if (devices.isEmpty()) return fail(500, "请选择阀门");
        boolean create = g == null;
        if (create) {
            g = new JsonObject();
            g.addProperty("id", nextId(groups, "g"));
            g.addProperty("tenantId", tenant(state, call));
            g.addProperty("createTime", LocalDateTime.now().format(TIME));
            groups.add(g);
        }
        g.addProperty("name", name);
        g.addProperty("irrigatedArea", str(body, "irrigatedArea"));
        for (JsonObject v : valves(state, call)) if (str(v, "groupId").equals(str(g, "id"))) v.remove("groupId");
        for (JsonObject v : devices) v.addProperty("groupId", str(g, "id"));
        return okMsg(create ? "添加成功" : "修改成功", str(g, "id"));
    }

    private static Object savePlan(State state, BackendServer.Call call, List<JsonObject> groups, List<JsonObject> plans, JsonObject p) {
        JsonObject body = call.json();
        String type = p == null ? str(body, "planType") : str(p, "planType");
        List<String> groupIds = new ArrayList<>();
        for (JsonObject g : byIds(mine(state, call, groups), str(body, "groupIds"))) groupIds.add(str(g, "id"));
        if (str(body, "planName").trim().isEmpty()) return fail(500, "计划名称不能为空");
        if (!type.equals("1") && !type.equals("2")) return fail(500, "请选择灌溉方式");
        if (groupIds.isEmpty()) return fail(500, "请选择轮灌组");
        if (type.equals("1") && str(body, "startDate").isEmpty()) return fail(500, "请选择开始时间");
        if (type.equals("1") && num(str(body, "irrigationTime"), 0) <= 0) return fail(500, "灌溉时长须大于0");
        if (type.equals("2") && num(str(body, "irrigationWater"), 0) <= 0) return fail(500, "灌溉水量须大于0");
        boolean create = p == null;
        if (create) {
            p = new JsonObject();
            p.addProperty("id", nextId(plans, "p"));
            p.addProperty("planType", type);
            p.addProperty("implementFlag", "0");
            p.addProperty("reserveOne", "app");
            p.addProperty("tenantId", tenant(state, call));
            p.addProperty("createTime", LocalDateTime.now().format(TIME));
            plans.add(p);
        }
        for (String f : new String[]{"planName", "systemId", "startDate", "irrigationTime", "irrigationIntervals", "irrigationWater"}) {
            p.addProperty(f, str(body, f).trim());
        }
        p.addProperty("groupIds", String.join(",", groupIds));
        String system = systemName(state, str(p, "systemId"));
        p.addProperty("systemInfo", system == null ? str(p, "systemInfo") : system);
        return okMsg(create ? "添加成功" : "修改成功", str(p, "id"));
    }

    private static JsonObject planOut(State state, List<JsonObject> groups, JsonObject p) {
        JsonObject row = p.deepCopy();
        row.addProperty("groupNames", join(byIds(groups, str(p, "groupIds")), "name"));
        String system = systemName(state, str(p, "systemId"));
        if (system != null) row.addProperty("systemInfo", system);
        return row;
    }

    private static String systemName(State state, String systemId) {
        for (JsonObject pump : state.pumps) {
            JsonElement systems = pump.get("pumpSystemInfoEntityList");
            if (systems == null || !systems.isJsonArray()) continue;
            for (JsonObject s : list(systems.getAsJsonArray())) {
                if (str(s, "id").equals(systemId)) return str(pump, "pumpName") + " " + str(s, "systemName");
            }
        }
        return null;
    }

    private static String tenant(State state, BackendServer.Call call) {
        if (call.tenantId != null && state.ownsTenant(call.user, call.tenantId)) return call.tenantId;
        return call.user.getAsJsonArray("tenantIds").get(0).getAsString();
    }

    private static List<JsonObject> valves(State state, BackendServer.Call call) {
        List<JsonObject> rows = mine(state, call, state.valves);
        rows.sort(Comparator.comparingInt(v -> num(str(v, "sort"), Integer.MAX_VALUE)));
        return rows;
    }

    private static List<JsonObject> mine(State state, BackendServer.Call call, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) if (str(o, "tenantId").equals(tenant(state, call))) list.add(o);
        return list;
    }

    private static List<JsonObject> groupValves(State state, BackendServer.Call call, JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : valves(state, call)) if (str(v, "groupId").equals(str(g, "id"))) list.add(v);
        return list;
    }

    private static JsonObject find(List<JsonObject> rows, String id) {
        return byField(rows, "id", id);
    }

    private static JsonObject byField(List<JsonObject> rows, String field, String value) {
        for (JsonObject o : rows) if (str(o, field).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> byIds(List<JsonObject> rows, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : split(ids)) {
            JsonObject o = find(rows, id);
            if (o != null && !list.contains(o)) list.add(o);
        }
        return list;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) list.add(id.trim());
        return list;
    }

    private static String join(List<JsonObject> rows, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject o : rows) values.add(str(o, field));
        return String.join(",", values);
    }

    private static String nextId(List<JsonObject> rows, String prefix) {
        int n = rows.size() + 1;
        while (find(rows, prefix + n) != null) n++;
        return prefix + n;
    }

    private static int num(String text, int fallback) {
        try {
            return text.isEmpty() ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
