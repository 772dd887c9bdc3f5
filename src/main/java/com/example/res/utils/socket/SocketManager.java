/*
 * Opens one WebSocket as soon as a SocketManager is built and turns incoming messages into toasts.
 * SocketService is the OkHttp listener: each text frame is first passed raw to the registered
 * OnMessageListeners, then parsed as a SocketEntity whose tip, if present, is toasted on the main
 * thread. The socket stays open until closeConnect, and failures are only logged.
 */
package com.example.res.utils.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.res.common.model.SocketEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralneno.toolkit.classes.CustomToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketManager {
    private final SocketService service;

    public SocketManager(Context context, String url) {
        // The application context is kept, so the service holds no reference to the caller's
        // activity.
        service = new SocketService(context.getApplicationContext(), url);
        service.connect();
    }

    public SocketService getService() {
        return service;
    }

    public interface OnMessageListener {
        void onMessage(String text);
    }

    public static class SocketService extends WebSocketListener {
        private static final String TAG = "SocketService";
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private final Context context;
        private final String url;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private WebSocket webSocket;
        /**
         * Copy-on-write lets listeners be added or removed on the main thread while onMessage
         * iterates on OkHttp's reader thread.
         */
        private final List<OnMessageListener> listeners = new CopyOnWriteArrayList<>();

        SocketService(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        void connect() {
            webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), this);
        }

        public void closeConnect() {
            if (webSocket != null) {
                // Code 1000 is a normal closure; clearing the field makes further calls no-ops.
                webSocket.close(1000, null);
                webSocket = null;
            }
        }

        public void addOnMessageListener(OnMessageListener listener) {
            listeners.add(listener);
        }

        public void removeOnMessageListener(OnMessageListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Listeners get every frame, including ones that then fail to parse or carry no tip.
            for (OnMessageListener listener : listeners) listener.onMessage(text);
            SocketEntity entity;
            try {
                entity = new Gson().fromJson(text, SocketEntity.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "onMessage: " + text);
                return;
            }
            if (entity == null || entity.getTip() == null || entity.getTip().isEmpty()) return;
            // For example device name "Pump 1" and tip "opened" give "Pump 1：opened"; without a
            // device name only the tip is shown.
            String msg = entity.getDeviceName() == null ? entity.getTip() : entity.getDeviceName() + "：" + entity.getTip();
            // WebSocket callbacks arrive off the main thread, so the toast is posted through the
            // main-looper handler.
            handler.post(() -> CustomToast.build(context).showMsg(msg));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e(TAG, "onFailure: " + url + " " + t.getMessage());
        }
    }
}
