/*
 * Builds Retrofit service proxies that use Gson conversion and RxJava2 call adapters, keeping one
 * Retrofit per base URL in a static map. The first call for a URL builds its OkHttp client and
 * Retrofit, and later calls reuse them.
 */
package com.ralneno.toolkit.classes.retrofit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    /**
     * Synchronized so concurrent first calls for the same base URL build only one Retrofit
     * instance.
     */
    public static synchronized <T> T getInstance(String baseUrl, Class<T> service) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        // A new proxy is created on every call; only the Retrofit instance is cached.
        return retrofit.create(service);
    }
}
