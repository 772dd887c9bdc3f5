/*
 * Downloads a document over HTTP on the io scheduler and hands the whole body to a listener on the
 * main thread as an in-memory stream. Callers build an instance, set the listener, then call
 * requestApi. Failures go to ExceptionHelper instead of the listener.
 */
package com.example.user.help.detail;

import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PdfStreamRequest {
    public interface OnResultListener {
        void onResult(InputStream inputStream);
    }

    /**
     * One client shared by every instance.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private OnResultListener onResultListener;

    public static PdfStreamRequest build() {
        return new PdfStreamRequest();
    }

    public PdfStreamRequest setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    public void requestApi(String url) {
        Observable.fromCallable(() -> {
                    // The body is read fully into a byte array before try-with-resources closes
                    // the response, so the returned stream stays readable afterwards. A non-2xx
                    // status such as 404 becomes an IOException with the message "HTTP 404".
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        return new ByteArrayInputStream(response.body().bytes());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResultListener::onResult, ExceptionHelper::handleException)
                .isDisposed();
    }
}
