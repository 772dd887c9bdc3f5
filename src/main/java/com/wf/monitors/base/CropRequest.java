/*
 * Runs a server call on the IO scheduler and delivers the response on the main thread. It unwraps
 * the BaseEntity result for a callback while driving the view's wait indicator.
 */
package com.wf.monitors.base;

import com.example.res.network.BaseEntity;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CropRequest {
    public interface Result<T> {
        void accept(T result);
    }

    public static <T> void send(Observable<BaseEntity<T>> call, BaseView view, Result<T> onResult) {
        // startWait runs on subscription. stopWait runs on both success and error, so the
        // indicator is cleared either way.
        call.subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            if (entity.isSuccess()) {
                onResult.accept(entity.getResult());
            } else if (entity.getMessage() != null && !entity.getMessage().contains("Token失效")) {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            }
            // Token verification runs for every delivered entity, whether it succeeded or failed.
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            // Transport and parsing errors go to ExceptionHelper, and onResult is not called.
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
