/*
 * Reports the display width and height in pixels from the given context's resource display
 * metrics, read when an instance is created; getInstance makes a new instance on each call.
 */
package com.ralneno.toolkit.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSizeUtils {
    private final DisplayMetrics metrics;

    private ScreenSizeUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }
}
