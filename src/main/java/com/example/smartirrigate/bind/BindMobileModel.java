/*
 * Runs the bind-mobile network calls. Both show the wait indicator on subscription, run the
 * request on the IO scheduler and handle the reply on the main thread. There the wait indicator is
 * hidden on success and error alike, and the server's message is toasted whatever its outcome.
 */
package com.example.smartirrigate.bind;

import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindMobileModel extends BaseModel<BindMobileInterface.V, BindMobilePresenter> implements BindMobileInterface.M {
    public BindMobileModel(BindMobilePresenter presenter, BindMobileInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void sendAuthCode(SendCaptcha captcha) {
        MyApi.getInstance().sendAuthCode(captcha).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            if (entity.isSuccess()) {
                // Only an accepted send starts the resend countdown, so a failed send leaves the
                // button usable.
                presenter.startCountDown();
            }
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void bindMobile(RegisterAccount account, LoginUser user) {
        // Binding uses the register endpoint; the LoginUser from the presenter is not sent but
        // handed to the view on success.
        MyApi.getInstance().register(account).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            if (entity.isSuccess()) {
                view.registerSucceed(user);
            }
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
