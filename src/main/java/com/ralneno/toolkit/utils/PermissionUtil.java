/*
 * Returns true only when the permission is not granted, the context is an Activity, and the system
 * reports no rationale to show; any other context returns false.
 */
package com.ralneno.toolkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    public static boolean isNeverAsk(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return context instanceof Activity
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }
}
