/*
 * Helper shared by the monitor screens for their requests. It runs the call on the io scheduler,
 * starts the view's wait state on subscribe, and delivers the result on the main thread. There it
 * stops waiting, passes the unwrapped result to onResult, and checks the token.
 */
package com.wf.monitors.acts;

import com.example.res.network.BaseEntity;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MonitorCall {
    public static <T> void request(BaseView view, Observable<BaseEntity<T>> call, Consumer<T> onResult) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    // onResult runs only for a successful entity. Failed entities get no callback
                    // here but still go through TokenUtil.verifyToken.
                    if (entity.isSuccess()) onResult.accept(entity.getResult());
                    TokenUtil.verifyToken(entity, view.getContext());
                }, e -> {
                    // Errors also end the wait state, so a spinner or refresh indicator does not
                    // keep running.
                    view.stopWait();
                    ExceptionHelper.handleException(e);
                }).isDisposed();
    }
}
