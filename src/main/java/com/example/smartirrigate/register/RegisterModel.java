/*
 * Runs the two registration network calls on the io scheduler and handles their results on the
 * main thread. The view's wait indicator is shown from subscription until a result or error
 * arrives. A successful code send hands control back to the presenter to start the resend
 * countdown. A successful registration opens BackActivity with the server message and finishes the
 * current view.
 */
package com.example.smartirrigate.register;

import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel extends BaseModel<RegisterInterface.V, RegisterPresenter> implements RegisterInterface.M {
    public RegisterModel(RegisterPresenter presenter, RegisterInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void sendAuthCode(SendCaptcha captcha) {
        MyApi.getInstance().sendAuthCode(captcha).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            // The server message is shown on both success and failure. Only success starts the
            // countdown, so a failed send leaves resending open.
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());

            if (entity.isSuccess()) {
                presenter.startCountDown();
            }
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void registerAccount(RegisterAccount account) {
        MyApi.getInstance().register(account).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            if (entity.isSuccess()) {
                // On success the message goes to the next screen instead of a toast.
                BackActivity.startActivity(view.getContext(), entity.getMessage());
                view.finish();
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            }
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
