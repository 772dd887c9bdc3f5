/*
 * Resolves server URLs. getInstance builds the service on baseUrl, which a system property can
 * override, and url re-points hard-coded server, file and socket prefixes at that base.
 */
package com.example.res.network;

import com.ralneno.toolkit.classes.retrofit.Api;

public class MyApi {
    public static final String BASE_URL_PROPERTY = "smartirrigate.base_url";
    public static final String SOCKET_URL_PROPERTY = "smartirrigate.socket_url";
    private static final String FILES_URL = "http://files.example";
    private static final String SOCKET_HOST = "ws://" + RetrofitService.URL;

    public static RetrofitService getInstance() {
        return Api.getInstance(baseUrl(), RetrofitService.class);
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, RetrofitService.BASE_URL);
    }

    public static String url(String fixed) {
        // Prefixes are checked in order and the first match wins; with base B, FILES_URL +
        // "/a.png" becomes B + "/files/a.png".
        if (fixed.startsWith(RetrofitService.BASE_URL)) {
            return baseUrl() + fixed.substring(RetrofitService.BASE_URL.length());
        }
        if (fixed.startsWith(FILES_URL)) {
            return baseUrl() + "/files" + fixed.substring(FILES_URL.length());
        }
        if (fixed.startsWith(SOCKET_HOST)) {
            return System.getProperty(SOCKET_URL_PROPERTY, "ws" + baseUrl().substring("http".length())) + fixed.substring(SOCKET_HOST.length());
        }
        return fixed;
    }
}
