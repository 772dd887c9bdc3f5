/*
 * Opens ARouter routes by path, with no extra, one string extra, or one extra passed as
 * Serializable.
 */
package com.example.res.utils.router;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public class ActRouter {
    public static void startAct(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void startAct(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }

    /**
     * The value is cast to Serializable, so passing any other object throws ClassCastException
     * before navigation happens.
     */
    public static void startAct(String path, String key, Object value) {
        ARouter.getInstance().build(path).withSerializable(key, (Serializable) value).navigation();
    }
}
