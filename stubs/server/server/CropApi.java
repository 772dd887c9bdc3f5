package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.State.str;

class CropApi {
    private static final String NYSQ = "/yc-wst/nysq/";

    static void register(BackendServer server, State state) {
        for (String table : new String[]{"sporeHistory", "wormHistory"}) {
            for (JsonObject row : state.table(table)) {
                if (row.has("daysAgo")) {
                    // Seeded history rows carry a day offset, and here it is turned into a date
                    // counted back from the day the server starts. The readings are therefore not
                    // recorded from any device and always look recent.
                    row.addProperty("recordTime", LocalDate.now().minusDays(row.remove("daysAgo").getAsLong()) + " " + str(row, "time"));
                    row.remove("time");
                }
            }
        }

        server.authed("GET", NYSQ + "nYSQYun/list", call -> {
            List<JsonObject> devices = devices(state, call);
            return devices == null ? fail(500, "无权查看该项目") : ok(devices);
        });

        server.authed("GET", NYSQ + "nYSQYun/page", call -> {
            List<JsonObject> devices = devices(state, call);
            if (devices == null) {
                return fail(500, "无权查看该项目");
            }
            devices.removeIf(d -> !str(d, "equName").contains(call.q("equName")) || !str(d, "imei").contains(call.q("imei")));
            return ok(page(devices, call, "pageNo", "pageSize"));
        });

        records(server, state, NYSQ + "nysqSporeReal/list", "sporeReal", "createTime");
        records(server, state, NYSQ + "nysqSporeAnalyseRecord/list", "sporePhotos", "analyseTime");
        records(server, state, NYSQ + "nysqInsectRecord/list", "insectRecords", "createTime");
        records(server, state, NYSQ + "nYSQRealDataWorm/list", "wormReal", "dataTime");
        records(server, state, NYSQ + "nYSQWormAnalyseRecord/list", "wormPhotos", "analyseTime");
        history(server, state, NYSQ + "nysqSporeReal/getSporeHistoryData", "sporeHistory");
        history(server, state, NYSQ + "nYSQRealDataWorm/getWormHistoryData", "wormHistory");
        knowledge(server, state, NYSQ + "nysqKnowledgePest/", "knowledgePest", "kp");
        knowledge(server, state, NYSQ + "nysqKnowledgeDisease/", "knowledgeDisease", "kd");

        server.prefix("/yc-wst/sys/common/static/", call -> {
            String path = call.path.substring("/yc-wst/sys/common/static/".length());
            for (JsonObject file : state.table("staticFiles")) {
                if (str(file, "path").equals(path)) {
                    return new BackendServer.Reply(200, str(file, "type"), Base64.getDecoder().decode(str(file, "data")));
                }
            }
            return new BackendServer.Reply(404, "text/plain", new byte[0]);
        });
    }

    private static List<JsonObject> devices(State state, BackendServer.Call call) {
        if (!state.ownsTenant(call.user, call.tenantId)) {
            return null;
        }
        List<String> types = Arrays.asList(call.q("equType").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : state.table("nysqDevices")) {
            if (str(d, "tenantId").equals(call.tenantId) && (call.q("equType").isEmpty() || types.contains(str(d, "equType")))) {
                list.add(d);
            }
        }
        return list;
    }

    private static boolean ownsDevice(State state, BackendServer.Call call, String imei) {
        List<JsonObject> devices = devices(state, call);
        return devices != null && devices.stream().anyMatch(d -> str(d, "imei").equals(imei));
    }

    private static JsonObject page(List<JsonObject> rows, BackendServer.Call call, String pageKey, String sizeKey) {
        int current = call.q(pageKey).isEmpty() ? 1 : Integer.parseInt(call.q(pageKey));
        int size = call.q(sizeKey).isEmpty() ? 10 : Integer.parseInt(call.q(sizeKey));
        return BackendServer.page(rows, current, size);
    }

    private static void records(BackendServer server, State state, String path, String table, String timeField) {
        server.authed("GET", path, call -> {
            String column = call.q("column").isEmpty() ? timeField : call.q("column");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : state.table(table)) {
                String imei = str(r, "imei");
                if ((call.q("imei").isEmpty() || call.q("imei").equals(imei)) && ownsDevice(state, call, imei)) {
                    rows.add(r);
                }
            }
            Comparator<JsonObject> byColumn = Comparator.comparing(r -> str(r, column));
            rows.sort("asc".equals(call.q("order")) ? byColumn : byColumn.reversed());
            return ok(page(rows, call, "pageNo", "pageSize"));
        });
    }

    private static void history(BackendServer server, State state, String path, String table) {
        server.authed("GET", path, call -> {
            String imei = call.q("deviceAddr");
            if (!ownsDevice(state, call, imei)) {
                return fail(500, "未找到该设备");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : state.table(table)) {
                String time = str(r, "recordTime");
                if (str(r, "deviceAddr").equals(imei) && time.compareTo(call.q("beginTime")) >= 0
                        && (call.q("endTime").isEmpty() || time.compareTo(call.q("endTime")) <= 0)) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "recordTime")).reversed());
            JsonObject p = page(rows, call, "pages", "limit");
            JsonObject result = new JsonObject();
            result.add("total", p.get("total"));
            result.add("pages", p.get("pages"));
            result.add("rows", p.get("records"));
            return ok(result);
        });
    }

    private static void knowledge(BackendServer server, State state, String base, String table, String idPrefix) {
        List<JsonObject> entries = state.table(table);
        server.authed("GET", base + "list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : entries) {
                if (str(e, "name").contains(call.q("name")) && str(e, "harmCrops").contains(call.q("harmCrops"))
                        && str(e, "distribution").contains(call.q("distribution"))) {
                    rows.add(e);
                }
            }
            return ok(page(rows, call, "pageNo", "pageSize"));
        });

        server.authed("POST", base + "add", call -> {
            JsonObject body = call.json();
            if (str(body, "name").trim().isEmpty()) {
                return fail(500, "名称不能为空");
            }
            JsonObject entry = new JsonObject();
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                entry.add(field.getKey(), field.getValue());
            }
            int id = 1;
            for (JsonObject e : entries) {
                id = Math.max(id, Integer.parseInt(str(e, "id").replaceAll("\\D", "")) + 1);
            }
            entry.addProperty("id", idPrefix + id);
            entries.add(0, entry);
            return okMsg("添加成功！", null);
        });

        server.authed("DELETE", base + "delete", call -> {
            boolean removed = entries.removeIf(e -> str(e, "id").equals(call.q("id")));
            return removed ? okMsg("删除成功!", null) : fail(500, "未找到对应数据");
        });
    }
}
