/*
 * Fetches pump room information from the API on each getPumpRoomInfo call and reports progress
 * through a three-callback listener. onStart fires when the request is subscribed. onResult
 * receives the list only on a successful response. onStop follows in both the result path and the
 * error path, carrying the success flag and a response object.
 */
package com.example.res.utils;

import android.content.Context;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PumpInfoUtil {
    public interface OnSateChangeListener {
        void onStart();

        void onResult(List<PumpInfoEntity> pumpList);

        void onStop(boolean isSuccess, BaseEntity<?> response);
    }

    private final OnSateChangeListener listener;

    private PumpInfoUtil(OnSateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The context argument is not used; only the listener is kept.
     */
    public static PumpInfoUtil build(Context context, OnSateChangeListener listener) {
        return new PumpInfoUtil(listener);
    }

    public void getPumpRoomInfo() {
        MyApi.getInstance().getPumpInfo(SessionUtil.header(), new PumpInfoEntity())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> listener.onStart())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) listener.onResult(result.getResult());
                    // onStop runs after onResult, so a listener can treat it as the end of the
                    // request whether or not data arrived.
                    listener.onStop(result.isSuccess(), result);
                }, throwable -> {
                    ExceptionHelper.handleException(throwable);
                    // On an error signal the listener still gets onStop, with false and a new
                    // empty BaseEntity rather than null.
                    listener.onStop(false, new BaseEntity<>());
                }).isDisposed();
    }
}
