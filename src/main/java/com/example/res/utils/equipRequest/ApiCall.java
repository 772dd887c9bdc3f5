/*
 * Runs a request observable on the io scheduler and delivers its BaseEntity result on the main
 * thread, optionally showing a view's wait indicator meanwhile. All three public entry points pass
 * through the private call. operate also toasts the server message and runs its action only when
 * the entity reports success.
 */
package com.example.res.utils.equipRequest;

import android.content.Context;

import com.example.res.network.BaseEntity;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ApiCall {
    public static <T> void call(Observable<BaseEntity<T>> request, BaseView view, Consumer<BaseEntity<T>> onResult) {
        call(request, view.getContext(), view, onResult);
    }

    public static <T> void request(Observable<BaseEntity<T>> request, Context context, Consumer<BaseEntity<T>> onResult) {
        call(request, context, null, onResult);
    }

    public static <T> void operate(Observable<BaseEntity<T>> request, BaseView view, Runnable onSucceed) {
        call(request, view, entity -> {
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            if (entity.isSuccess()) onSucceed.run();
        });
    }

    /**
     * A null wait view skips the indicator. Otherwise the indicator starts on subscription and
     * stops in doFinally, so it closes on success, error or disposal alike.
     */
    private static <T> void call(Observable<BaseEntity<T>> request, Context context, BaseView wait,
                                 Consumer<BaseEntity<T>> onResult) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    if (wait != null) wait.startWait();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (wait != null) wait.stopWait();
                })
                .subscribe(entity -> {
                    onResult.accept(entity);
                    // The token check runs after the caller's handler, so an exception thrown by
                    // onResult skips it.
                    TokenUtil.verifyToken(entity, context);
                }, ExceptionHelper::handleException).isDisposed();
    }
}
