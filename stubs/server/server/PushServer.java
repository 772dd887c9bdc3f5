package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static server.State.str;

/**
 * The backend replacement's socket, /yc-wst/websocket/{userId}: every second it compares the stored
 * device states, faults and weather readings with what it saw last, and pushes each change in the
 * SocketEntity form to the open sockets of the users of the tenant concerned.
 */
class PushServer extends WebSocketServer {
    private static final String PATH = "/yc-wst/websocket/";
    /** table, name field, then the fields that make up a device's state */
    private static final String[][] DEVICES = {{"valves", "deviceName", "deviceValue", "deviceStatus"},
            {"gates", "meterBoxName", "runState", "gateOpenDegree"}, {"sluiceGates", "sluiceName", "sluiceState"},
            {"drainagePipes", "pipeName", "drainageState", "runMode"}, {"wellPumps", "wellName", "wellState"}};

    private final State state;
    private final Map<String, String> seen = new HashMap<>();
    private final Timer timer = new Timer(true);

    PushServer(State state, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.state = state;
        setReuseAddr(true);
        compare(false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    compare(true);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, 1000, 1000);
    }

    void close() {
        timer.cancel();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean changed(String key, String now) {
        return !now.equals(seen.put(key, now));
    }

    private void compare(boolean push) {
        List<JsonObject> messages = new ArrayList<>();
        synchronized (state) {
            for (String[] d : DEVICES) {
                boolean valves = d[0].equals("valves");
                for (JsonObject o : valves ? state.valves : state.table(d[0])) {
                    StringBuilder now = new StringBuilder();
                    for (int i = 2; i < d.length; i++) now.append(str(o, d[i])).append(',');
                    if (changed(d[0] + str(o, "id"), now.toString()) && push) {
                        messages.add(entity(d[0], valves ? str(o, "id") : "", str(o, "imei"), str(o, d[1]), str(o, "tenantId"), "", "0"));
                    }
                }
            }
            for (JsonObject room : state.pumps) {
                for (JsonElement system : room.getAsJsonArray("pumpSystemInfoEntityList")) {
                    for (JsonElement e : system.getAsJsonObject().getAsJsonArray("pumpSystemDeviceEntityList")) {
                        JsonObject d = e.getAsJsonObject();
                        if (changed("pumps" + str(d, "id"), String.valueOf(d.get("devMonitorEntityList"))) && push) {
                            messages.add(entity("pumps", "", str(room, "fboxSn"), str(d, "name"), str(room, "tenantId"), "", "0"));
                        }
                    }
                }
            }
            for (JsonObject f : state.table("malfunctions")) {
                if (changed("fault" + str(f, "id"), "") && push && str(f, "status").equals("0")) {
                    messages.add(entity(str(f, "equType"), "", str(f, "imei"), str(f, "equName"), str(f, "tenantId"), str(f, "malName"), "1"));
                }
            }
            Map<String, JsonObject> weather = new LinkedHashMap<>();
            for (JsonObject s : state.table("weatherStations")) {
                weather.computeIfAbsent(str(s, "tenantId"), k -> new JsonObject()).add(str(s, "station"), s.get("items").deepCopy());
            }
            for (Map.Entry<String, JsonObject> e : weather.entrySet()) {
                if (changed("weather" + e.getKey(), e.getValue().toString()) && push) {
                    JsonObject m = new JsonObject();
                    m.addProperty("mainType", "weather");
                    m.addProperty("tenantId", e.getKey());
                    m.add("result", e.getValue());
                    messages.add(m);
                }
            }
            for (JsonObject m : messages) {
                for (WebSocket socket : getConnections()) {
                    JsonObject user = userById(socket.getAttachment());
                    if (user != null && state.ownsTenant(user, str(m, "tenantId"))) socket.send(m.toString());
                }
            }
        }
    }

    private static JsonObject entity(String subType, String fabrId, String imei, String name, String tenantId, String tip, String abnormal) {
        JsonObject m = new JsonObject();
        m.addProperty("mainType", "device");
        m.addProperty("subType", subType);
        m.addProperty("fabrId", fabrId);
        m.addProperty("imei", imei);
        m.addProperty("deviceName", name);
        m.addProperty("tip", tip);
        m.addProperty("abnormalState", abnormal);
        m.addProperty("tenantId", tenantId);
        m.addProperty("currentTimeMillis", System.currentTimeMillis());
        return m;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : state.users) {
            if (str(u, "id").equals(id)) return u;
        }
        return null;
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (path.startsWith(PATH)) socket.setAttachment(path.substring(PATH.length()));
        else socket.close(1008, "no endpoint for " + path);
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
