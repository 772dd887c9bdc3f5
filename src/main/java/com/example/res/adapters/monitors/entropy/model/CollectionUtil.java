/*
 * Downloads the current tenant's collection config JSON and saves it in the session for later
 * lookups.
 */
package com.example.res.adapters.monitors.entropy.model;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.network.RetrofitService;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CollectionUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void refreshConfigInfo() {
        // The file name is the current tenant id plus ".json", appended to the entropy base URL.
        String url = MyApi.url(RetrofitService.JS_ENTROPY_URL) + SessionUtil.getTenantId() + ".json";
        Observable.fromCallable(() -> {
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                        String json = response.body().string();

                        // Parsing only checks that the text fits Collection; malformed JSON
                        // throws, so nothing is saved and the stored config stays as it was.
                        new Gson().fromJson(json, Collection.class);
                        return json;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> SessionUtil.saveData(json, SessionUtil.COLLECT_CONFIG), throwable -> {
                }).isDisposed();
    }
}
