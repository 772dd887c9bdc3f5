/*
 * Closes the shared socket connection if one exists, clears it, then finishes every activity
 * tracked by ActivityManager.
 */
package com.example.res.utils;

import android.content.Context;

import com.ralneno.toolkit.manager.ActivityManager;

public class ExitManager {
    public static void exit(Context context) {
        if (IrrApplication.getSocketManager() != null) {
            IrrApplication.getSocketManager().getService().closeConnect();
            IrrApplication.setSocketManager(null);
        }
        ActivityManager.finishAllActivity();
    }
}
