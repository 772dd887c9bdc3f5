package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.State.str;

class UserApi {
    static void register(BackendServer server, State state) {
        server.authed("PUT", "/yc-wst/sys/user/frozenBatch", call -> {
            JsonObject body = call.json();
            for (String id : str(body, "ids").split(",")) {
                if (!id.trim().equals(str(call.user, "id"))) {
                    return fail(500, "无权操作该账号");
                }
            }
            call.user.addProperty("status", str(body, "status"));
            revokeTokens(state, call.user);
            return okMsg("账号已注销", null);
        });

        server.authed("PUT", "/yc-wst/sys/user/updatePassword", call -> {
            JsonObject body = call.json();
            String password = str(body, "password");
            if (!str(body, "username").equals(str(call.user, "username"))) {
                return fail(500, "只能修改当前账号的密码");
            }
            if (!str(body, "oldpassword").equals(str(call.user, "password"))) {
                return fail(500, "旧密码输入错误");
            }
            if (password.isEmpty()) {
                return fail(500, "新密码不能为空");
            }
            if (!password.equals(str(body, "confirmpassword"))) {
                return fail(500, "两次输入的密码不一致");
            }
            call.user.addProperty("password", password);
            revokeTokens(state, call.user);
            return okMsg("密码修改成功，请重新登录", null);
        });

       
        server.authed("GET", "/yc-wst/fabr/fabrDevice/logs", call -> {
            String tenantId = state.ownsTenant(call.user, call.tenantId) ? call.tenantId : null;
            String start = day(call.q("startDate")), end = day(call.q("endDate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : state.table("operateLogs")) {
                String tenant = str(log, "tenantId"), date = day(str(log, "operateTime"));
                if (str(log, "logType").equals(call.q("logType"))
                        && (tenantId == null ? state.ownsTenant(call.user, tenant) : tenantId.equals(tenant))
                        && (call.q("pumpName").isEmpty() || call.q("pumpName").equals(str(log, "pumpName")))
                        && (call.q("systemName").isEmpty() || call.q("systemName").equals(str(log, "systemName")))
                        && str(log, "deviceName").contains(call.q("fabrName"))
                        && (start.isEmpty() || date.compareTo(start) >= 0)
                        && (end.isEmpty() || date.compareTo(end) <= 0)) {
                    rows.add(log);
                }
            }
            rows.sort((a, b) -> str(b, "operateTime").compareTo(str(a, "operateTime")));
            return ok(BackendServer.page(rows, number(call.q("pageNo"), 1), number(call.q("pageSize"), 10)));
        });

        server.open("GET", "/yc-wst/third/software/help/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject help : state.table("helps")) {
                if (str(help, "name").contains(call.q("name"))
                        && (call.q("tag").isEmpty() || call.q("tag").equals(str(help, "tag")))) {
                    rows.add(help);
                }
            }
            return ok(rows);
        });

        server.prefix("/files/help/", call -> {
            for (JsonObject help : state.table("helps")) {
                if (str(help, "pdfUrl").replace("http://files.example", "/files").equals(call.path)) {
                    return new BackendServer.Reply(200, "application/pdf", pdf(help.get("pages").getAsInt()));
                }
            }
            return new BackendServer.Reply(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        });

        server.authed("POST", "/yc-wst/pump/list", call -> {
            String id = str(call.json(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pump : state.pumps) {
                if (state.ownsTenant(call.user, str(pump, "tenantId")) && (id.isEmpty() || id.equals(str(pump, "id")))) {
                    rows.add(pump);
                }
            }
            return ok(rows);
        });
    }

    private static void revokeTokens(State state, JsonObject user) {
        state.tokens.values().removeIf(name -> name.equals(str(user, "username")));
    }

    private static String day(String dateTime) {
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    private static int number(String text, int fallback) {
        return text.isEmpty() ? fallback : Integer.parseInt(text);
    }

    static byte[] pdf(int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Resources << >> >>");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
