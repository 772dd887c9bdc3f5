// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central.

package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Skips the system prompt when every permission is already granted, and otherwise asks through the
 * activity result registry of the ComponentActivity reached by unwrapping the context.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        if (granted.size() == permissions.size()) {
            callback.onGranted(granted, true);
            return;
        }
        new Request(findActivity(context), callback).launch(permissions.toArray(new String[0]));
    }

    private static final class Request implements ActivityResultCallback<Map<String, Boolean>> {
        private final OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher;

        Request(ComponentActivity activity, OnPermissionCallback callback) {
            this.callback = callback;
            this.launcher = activity.getActivityResultRegistry().register(
                    "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), this);
        }

        void launch(String[] permissions) {
            launcher.launch(permissions);
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            launcher.unregister();
            List<String> granted = new ArrayList<>();
            boolean all = !result.isEmpty();
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (entry.getValue()) {
                    granted.add(entry.getKey());
                } else {
                    all = false;
                }
            }
            // Called even when nothing was granted, with an empty list and all false; the library
            // reports refusals through a separate denied callback, which this stub lacks.
            callback.onGranted(granted, all);
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (!(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }
}
