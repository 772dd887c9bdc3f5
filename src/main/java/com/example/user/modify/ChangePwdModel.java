/*
 * Sends a password change with the session header on the io scheduler and handles the reply on the
 * main thread, showing the wait indicator until it returns. The server message is always toasted.
 * Success then calls IrrApplication.accountCancel, while a failed reply is passed with the context
 * to TokenUtil.verifyToken.
 */
package com.example.user.modify;

import com.example.res.adapters.login.model.PasswordChange;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePwdModel extends BaseModel<ChangePwdInterface.V, ChangePwdPresenter> implements ChangePwdInterface.M {
    public ChangePwdModel(ChangePwdPresenter presenter, ChangePwdInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void changePassword(PasswordChange passwordChange) {
        MyApi.getInstance().changePassword(SessionUtil.header(), passwordChange)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(result.getMessage());
                    if (result.isSuccess()) IrrApplication.accountCancel();
                    else TokenUtil.verifyToken(result, view.getContext());
                }, throwable -> {
                    // A thrown error only stops waiting and goes to ExceptionHelper; neither
                    // follow-up call runs.
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }
}
