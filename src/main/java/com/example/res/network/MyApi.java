package com.example.res.network;

import com.ralneno.toolkit.classes.retrofit.Api;

/**
 * 接口入口。服务器地址取系统属性 "smartirrigate.base_url", 未设置时为 RetrofitService.BASE_URL。
 */
public class MyApi {

    public static final String BASE_URL_PROPERTY = "smartirrigate.base_url";
    private static final String FILES_URL = "http://files.example";
    private static final String SOCKET_HOST = "ws://" + RetrofitService.URL;

    public static RetrofitService getInstance() {
        return Api.getInstance(baseUrl(), RetrofitService.class);
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, RetrofitService.BASE_URL);
    }

    /**
     * 把 RetrofitService 中写死的地址换到当前服务器上: 接口地址换成 baseUrl(),
     * 文件地址换成 baseUrl() + "/files", websocket 地址换成 ws 协议的 baseUrl()。
     */
    public static String url(String fixed) {
        if (fixed.startsWith(RetrofitService.BASE_URL)) {
            return baseUrl() + fixed.substring(RetrofitService.BASE_URL.length());
        }
        if (fixed.startsWith(FILES_URL)) {
            return baseUrl() + "/files" + fixed.substring(FILES_URL.length());
        }
        if (fixed.startsWith(SOCKET_HOST)) {
            return "ws" + baseUrl().substring("http".length()) + fixed.substring(SOCKET_HOST.length());
        }
        return fixed;
    }
}
