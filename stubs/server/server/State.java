package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    public final List<JsonObject> users = new ArrayList<>();
    public final List<JsonObject> tenants = new ArrayList<>();
    public final List<JsonObject> valves = new ArrayList<>();
    public final List<JsonObject> gateways = new ArrayList<>();
    public final List<JsonObject> pumps = new ArrayList<>();

    public final List<JsonObject> authorities = new ArrayList<>();

    public final Map<String, JsonElement> files = new LinkedHashMap<>();
    public JsonObject version;

    public final Map<String, String> tokens = new HashMap<>();

    public final Map<String, String> smsCodes = new HashMap<>();

    public final Map<String, String> orders = new HashMap<>();

    public final Map<String, List<JsonObject>> tables = new HashMap<>();

    static State load() throws IOException {
        JsonObject seed;
        try (Reader reader = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        State s = new State();
        fill(s.users, seed.getAsJsonArray("users"));
        fill(s.tenants, seed.getAsJsonArray("tenants"));
        fill(s.valves, seed.getAsJsonArray("valves"));
        fill(s.gateways, seed.getAsJsonArray("gateways"));
        fill(s.pumps, seed.getAsJsonArray("pumps"));
        fill(s.authorities, seed.getAsJsonArray("authorities"));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            s.files.put(e.getKey(), e.getValue());
        }
        s.version = seed.getAsJsonObject("version");
        File[] more = seedDir().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        for (File file : more == null ? new File[0] : more) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    fill(s.table(e.getKey()), e.getValue().getAsJsonArray());
                }
            }
        }
        return s;
    }

    private static File seedDir() {
        return Paths.get(System.getProperty("user.dir"), "stubs", "server", "server").toFile();
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in != null) {
            return in;
        }
        return Files.newInputStream(new File(seedDir(), "seed.json").toPath());
    }

    private static void fill(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public JsonObject user(String username) {
        for (JsonObject u : users) {
            if (str(u, "username").equals(username)) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        String username = token == null ? null : tokens.get(token);
        return username == null ? null : user(username);
    }

    public String tokenFor(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, username);
        return token;
    }

    public JsonObject tenant(String id) {
        for (JsonObject t : tenants) {
            if (str(t, "id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    public List<JsonObject> userTenants(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("tenantIds")) {
            JsonObject t = tenant(id.getAsString());
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }

    public boolean ownsTenant(JsonObject user, String tenantId) {
        for (JsonElement id : user.getAsJsonArray("tenantIds")) {
            if (id.getAsString().equals(tenantId)) {
                return true;
            }
        }
        return false;
    }

    public JsonObject valve(String imei) {
        for (JsonObject v : valves) {
            if (str(v, "imei").equals(imei)) {
                return v;
            }
        }
        return null;
    }
}
