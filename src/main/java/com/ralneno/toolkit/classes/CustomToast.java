/*
 * Thin wrapper that shows short Toasts for a context, by text or by string resource. Each build
 * creates a new wrapper holding that context.
 */
package com.ralneno.toolkit.classes;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class CustomToast {
    private final Context context;

    private CustomToast(Context context) {
        this.context = context;
    }

    public static CustomToast build(Context context) {
        return new CustomToast(context);
    }

    public void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMsg(@StringRes int msgId) {
        showMsg(context.getString(msgId));
    }
}
