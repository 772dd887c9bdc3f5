/*
 * Logs a request failure and shows a toast through the application instance. The text is chosen by
 * the throwable's type: HTTP, timeout, connection, or JSON parse error, with a generic fallback.
 */
package com.ralneno.toolkit.classes.retrofit;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.classes.CustomToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ExceptionHelper {
    private static final String TAG = "ExceptionHelper";

    public static void handleException(Throwable e) {
        Log.e(TAG, "handleException: ", e);
        // Uses the application object as the context, so it does not depend on an Activity still
        // being alive.
        CustomToast.build(MyApplication.getInstance()).showMsg(getMessage(e));
    }

    private static String getMessage(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return "数据解析错误";
        }
        // The fallback appends getMessage(); when that is null, the text ends in "null".
        return "请求失败：" + e.getMessage();
    }
}
