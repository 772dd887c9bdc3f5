package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.State.str;

class MonitorApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] TYPES = {"day", "month", "year"};

    static void register(BackendServer server, State state) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject series : state.table("readings")) {
            int every = series.get("every").getAsInt();
            for (Map.Entry<String, JsonElement> e : series.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                JsonArray values = e.getValue().getAsJsonArray();
                for (int i = 0; i < values.size(); i++) {
                    String time = now.minusMinutes(1 + (long) (values.size() - 1 - i) * every).format(TIME);
                    JsonObject point = reading(points, str(series, "device"), time);
                    point.getAsJsonObject("data").add(e.getKey(), values.get(i));
                }
            }
        }
        points.sort(Comparator.comparing(p -> str(p, "time")));
        state.table("readings").clear();
        state.table("readings").addAll(points);
        for (JsonObject s : state.table("valveSwitches")) {
            s.addProperty("switchTime", now.minusMinutes(s.get("ago").getAsLong()).format(TIME));
        }

        for (JsonObject rtu : state.table("rtus")) {
            List<JsonObject> readings = readings(state, str(rtu, "imei"), "", "");
            if (!readings.isEmpty()) withReading(rtu, readings.get(readings.size() - 1));
            if (!rtu.has("bindList")) rtu.add("bindList", new JsonArray());
        }

       
        for (JsonObject monitors : state.table("pumpSystemMonitors")) {
            JsonObject system = null;
            for (JsonObject s : state.table("pumpSystems")) {
                if (str(s, "id").equals(str(monitors, "systemId")) && str(s, "pumpId").equals(str(monitors, "pumpId"))) system = s;
            }
            if (system == null) {
                system = new JsonObject();
                system.add("id", monitors.get("systemId"));
                for (String name : new String[]{"pumpId", "systemName"}) system.add(name, monitors.get(name));
                state.table("pumpSystems").add(system);
            }
            if (!system.has("sysMonitorEntityList")) system.add("sysMonitorEntityList", new JsonArray());
            List<JsonObject> readings = readings(state, str(monitors, "pumpId") + "/" + str(monitors, "systemId"), "", "");
            for (JsonElement p : monitors.getAsJsonArray("points")) {
                JsonObject point = p.getAsJsonObject();
                if (point.has("key") && !readings.isEmpty()) {
                    point.add("openClose", readings.get(readings.size() - 1).getAsJsonObject("data").get(str(point, "key")));
                }
                system.getAsJsonArray("sysMonitorEntityList").add(point);
            }
        }
        for (JsonObject pump : state.pumps) {
            JsonArray systems = new JsonArray();
            for (JsonObject system : state.table("pumpSystems")) {
                if (str(system, "pumpId").equals(str(pump, "id"))) systems.add(system);
            }
            pump.add("pumpSystemInfoEntityList", systems);
        }

        server.authed("GET", "/yc-wst/fabr/fabrPipePress/rtu-cjq-history-data", call -> {
            JsonObject device = device(state, call, call.q("rtuNode"));
            if (device == null) return fail(500, "未找到该设备");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reading : readings(state, call.q("rtuNode"), call.q("startDate"), call.q("endDate"))) {
                JsonObject row = new JsonObject();
                row.addProperty("imei", call.q("rtuNode"));
                row.addProperty("equName", device.has("equName") ? str(device, "equName") : str(device, "deviceName"));
                rows.add(withReading(row, reading));
            }
            return ok(rows);
        });

        server.authed("GET", "/yc-wst/pump/pumpPressureRecord/listLeftPump", call -> {
            if (pump(state, call, call.q("pumpId")) == null) return fail(500, "未找到该泵房");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reading : readings(state, call.q("pumpId") + "/" + call.q("systemId"), call.q("startDate"), call.q("endDate"))) {
                JsonObject row = reading.getAsJsonObject("data").deepCopy();
                row.remove("flow");
                row.addProperty("pumpId", call.q("pumpId"));
                row.addProperty("systemId", call.q("systemId"));
                row.addProperty("createTime", str(reading, "time"));
                rows.add(row);
            }
            return ok(rows);
        });

       
        server.authed("POST", "/yc-wst/pump/listFlowByTypeGroupSystem", call -> {
            String pumpId = str(call.json(), "pumpId");
            if (!pumpId.isEmpty() && pump(state, call, pumpId) == null) return fail(500, "未找到该泵房");
            List<JsonObject> rows = new ArrayList<>();
            String today = now.toLocalDate().toString();
            String[] starts = {today, today.substring(0, 8) + "01", today.substring(0, 5) + "01-01"};
            for (JsonObject pump : state.pumps) {
                if (!(pumpId.isEmpty() ? inScope(state, call, str(pump, "tenantId")) : pumpId.equals(str(pump, "id")))) continue;
                for (JsonObject system : state.table("pumpSystems")) {
                    if (!str(system, "pumpId").equals(str(pump, "id"))) continue;
                    for (int t = 0; t < TYPES.length; t++) {
                        double sum = 0;
                        for (JsonObject r : readings(state, str(pump, "id") + "/" + str(system, "id"), starts[t], "")) {
                            sum += r.getAsJsonObject("data").get("flow").getAsDouble();
                        }
                        JsonObject row = new JsonObject();
                        row.add("pumpId", pump.get("id"));
                        row.add("pumpName", pump.get("pumpName"));
                        row.add("systemId", system.get("id"));
                        row.add("systemName", system.get("systemName"));
                        row.addProperty("type", TYPES[t]);
                        row.addProperty("totalFlow", String.format("%.2f", sum));
                        rows.add(row);
                    }
                }
            }
            return ok(rows);
        });

        server.authed("GET", "/yc-wst/FabrFlowChangeRecord/statisticsPage/now", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject valve : state.valves) {
                List<JsonObject> readings = readings(state, str(valve, "imei"), "", "");
                if (!inScope(state, call, str(valve, "tenantId")) || readings.isEmpty()
                        || !(str(valve, "deviceName") + str(valve, "imei")).contains(call.q("queryContent"))) continue;
                List<JsonObject> switches = switches(state, str(valve, "imei"), "", "");
                String lastSwitch = switches.isEmpty() ? "" : str(switches.get(0), "switchTime");
                String before = "0", after = value(readings.get(readings.size() - 1), "flow");
                for (JsonObject r : readings) {
                    if (str(r, "time").compareTo(lastSwitch) < 0) before = value(r, "flow");
                }
                JsonObject row = new JsonObject();
                row.add("imei", valve.get("imei"));
                row.add("deviceName", valve.get("deviceName"));
                row.addProperty("beforeFlow", before);
                row.addProperty("afterFlow", after);
                row.addProperty("changeFlow", String.format("%.1f", Double.parseDouble(after) - Double.parseDouble(before)));
                row.addProperty("changeTime", lastSwitch);
                row.addProperty("runCount", String.valueOf(runCount(switches)));
                rows.add(row);
            }
            return ok(BackendServer.page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

        server.authed("GET", "/yc-wst/fabrFlowSwitchRecord/statistics", call -> {
            if (device(state, call, call.q("imei")) == null) return fail(500, "未找到该阀门");
            List<JsonObject> readings = readings(state, call.q("imei"), "", "");
            String today = now.toLocalDate().toString();
            JsonObject result = new JsonObject();
            result.addProperty("imei", call.q("imei"));
            result.addProperty("runCount", String.valueOf(runCount(switches(state, call.q("imei"), "", ""))));
            result.addProperty("totalFlow", readings.isEmpty() ? "0" : value(readings.get(readings.size() - 1), "TotalFlow"));
            result.addProperty("dayFlow", used(readings, today));
            result.addProperty("monthFlow", used(readings, today.substring(0, 8) + "01"));
            return ok(result);
        });

        server.authed("GET", "/yc-wst/fabrFlowSwitchRecord/list", call -> {
            JsonObject valve = device(state, call, call.q("imei"));
            if (valve == null) return fail(500, "未找到该阀门");
            List<JsonObject> readings = readings(state, call.q("imei"), "", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : switches(state, call.q("imei"), call.q("startTime"), call.q("endTime"))) {
                String total = "0";
                for (JsonObject r : readings) {
                    if (str(r, "time").compareTo(str(s, "switchTime")) <= 0) total = value(r, "TotalFlow");
                }
                JsonObject row = s.deepCopy();
                row.remove("ago");
                row.addProperty("id", str(s, "imei") + "-" + str(s, "ago"));
                row.add("deviceName", valve.get("deviceName"));
                row.addProperty("totalFlow", total);
                rows.add(row);
            }
            return ok(BackendServer.page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

        server.authed("GET", "/yc-wst/fabr/fabrDevice/valveList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject valve : state.valves) {
                if (inScope(state, call, str(valve, "tenantId")) && matches(call, valve, "kind")) rows.add(valve);
            }
            return ok(rows);
        });

        server.authed("GET", "/yc-wst/remoteData/weatherData/queryWeatherData", call -> {
            JsonObject result = new JsonObject();
            for (JsonObject station : state.table("weatherStations")) {
                if (!inScope(state, call, str(station, "tenantId"))) continue;
                JsonArray items = station.getAsJsonArray("items").deepCopy();
                for (JsonElement item : items) item.getAsJsonObject().addProperty("dataTime", now.format(TIME));
                result.add(str(station, "station"), items);
            }
            return ok(result);
        });
    }

    private static JsonObject reading(List<JsonObject> points, String device, String time) {
        for (JsonObject p : points) {
            if (str(p, "device").equals(device) && str(p, "time").equals(time)) return p;
        }
        JsonObject p = new JsonObject();
        p.addProperty("device", device);
        p.addProperty("time", time);
        p.add("data", new JsonObject());
        points.add(p);
        return p;
    }

    private static List<JsonObject> readings(State state, String device, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : state.table("readings")) {
            if (str(r, "device").equals(device) && inRange(str(r, "time"), start, end)) rows.add(r);
        }
        return rows;
    }

    private static List<JsonObject> switches(State state, String imei, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : state.table("valveSwitches")) {
            if (str(s, "imei").equals(imei) && inRange(str(s, "switchTime"), start, end)) rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> str(s, "switchTime")).reversed());
        return rows;
    }

    private static boolean inRange(String time, String start, String end) {
        return time.compareTo(start) >= 0 && (end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0);
    }

    private static JsonObject withReading(JsonObject row, JsonObject reading) {
        row.add("data", reading.get("data"));
        row.addProperty("dataTime", str(reading, "time"));
        return row;
    }

    private static String value(JsonObject reading, String key) {
        return str(reading.getAsJsonObject("data"), key);
    }

    private static String used(List<JsonObject> readings, String start) {
        if (readings.isEmpty()) return "0.00";
        JsonObject from = readings.get(0);
        for (JsonObject r : readings) {
            if (str(r, "time").compareTo(start) < 0) from = r;
        }
        double used = Double.parseDouble(value(readings.get(readings.size() - 1), "TotalFlow")) - Double.parseDouble(value(from, "TotalFlow"));
        return String.format("%.2f", used);
    }

    private static int runCount(List<JsonObject> switches) {
        int count = 0;
        for (JsonObject s : switches) {
            if ("1".equals(str(s, "status"))) count++;
        }
        return count;
    }

    private static boolean inScope(State state, BackendServer.Call call, String tenantId) {
        return state.ownsTenant(call.user, call.tenantId) ? call.tenantId.equals(tenantId) : state.ownsTenant(call.user, tenantId);
    }

    private static boolean matches(BackendServer.Call call, JsonObject row, String name) {
        return call.q(name).isEmpty() || call.q(name).equals(str(row, name));
    }

    private static JsonObject device(State state, BackendServer.Call call, String imei) {
        List<JsonObject> all = new ArrayList<>(state.table("rtus"));
        all.addAll(state.valves);
        for (JsonObject d : all) {
            if (str(d, "imei").equals(imei) && state.ownsTenant(call.user, str(d, "tenantId"))) return d;
        }
        return null;
    }

    private static JsonObject pump(State state, BackendServer.Call call, String id) {
        for (JsonObject p : state.pumps) {
            if (str(p, "id").equals(id) && state.ownsTenant(call.user, str(p, "tenantId"))) return p;
        }
        return null;
    }

    private static int number(String text, int fallback) {
        return text.isEmpty() ? fallback : Integer.parseInt(text);
    }
}
