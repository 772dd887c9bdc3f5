/*
 * Runs a BaseEntity request on the io scheduler and delivers the response on the Android main
 * thread, with an optional wait indicator on the given view. query shows the server message only
 * on failure. operate always waits and always shows the message, then calls back on success. Both
 * go through send.
 */
package com.wf.home.activities;

import com.example.res.network.BaseEntity;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxRequest {
    public interface OnResult<T> {
        void onResult(T result);
    }

    private RxRequest() {
    }

    public static <T> void query(Observable<BaseEntity<T>> observable, BaseView view, boolean wait, OnResult<T> onSuccess) {
        send(observable, view, wait, entity -> {
            if (entity.isSuccess()) onSuccess.onResult(entity.getResult());
            else CustomToast.build(view.getContext()).showMsg(entity.getMessage());
        });
    }

    public static <T> void operate(Observable<BaseEntity<T>> observable, BaseView view, OnResult<T> onSuccess) {
        send(observable, view, true, entity -> {
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            if (entity.isSuccess()) onSuccess.onResult(entity.getResult());
        });
    }

    public static <T> void send(Observable<BaseEntity<T>> observable, BaseView view, boolean wait, OnResult<BaseEntity<T>> onResult) {
        observable.subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            // Runs on the thread that calls send, before the request starts on the io scheduler.
            if (wait) view.startWait();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (wait) view.stopWait();
            onResult.onResult(entity);
            // The token check runs after the caller's handler, for every response, successful or
            // not.
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            if (wait) view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
