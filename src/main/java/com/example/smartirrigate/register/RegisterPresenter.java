/*
 * Validates registration input fields with toast feedback and runs the resend countdown for the
 * verification code. The contract's send action is ignored while a countdown subscription is live.
 * Otherwise it checks the phone field before asking the model to send, and the model calls
 * startCountDown back only after a successful send.
 */
package com.example.smartirrigate.register;

import android.widget.EditText;

import com.example.res.common.model.register.SendCaptcha;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenter<RegisterInterface.V, RegisterModel, RegisterInterface.P> {
    private static final int SEND_INTERVAL = 60;

    /**
     * Holds the subscription while a countdown runs; isCounting checks it to block repeated sends.
     */
    private Disposable countDown;

    public RegisterPresenter(RegisterInterface.V view) {
        super(view);
    }

    @Override
    public RegisterModel getModelInstance() {
        return new RegisterModel(this, view);
    }

    /**
     * Returns the trimmed text. When that is empty it returns null after toasting the field's
     * hint, or a fixed fallback message if the hint is empty.
     */
    public String verifyEmpty(EditText editText) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (text.isEmpty()) {
            CharSequence hint = editText.getHint();
            CustomToast.build(mContext).showMsg(hint == null || hint.length() == 0 ? "请填写完整信息" : hint.toString());
            return null;
        }
        return text;
    }

    public String verifyPassword(EditText password, EditText repeat) {
        String pwd = verifyEmpty(password);
        if (pwd == null) {
            return null;
        }
        // The repeat field is trimmed and compared as is, so an empty repeat simply fails the
        // match check.
        String repeatPwd = repeat.getText() == null ? "" : repeat.getText().toString().trim();
        if (!pwd.equals(repeatPwd)) {
            CustomToast.build(mContext).showMsg("两次输入的密码不一致");
            return null;
        }
        return pwd;
    }

    void startCountDown() {
        // Ticks 0 to 59 arrive one second apart, starting at once, showing 60s down to 1s. On
        // completion or error the label goes back to the send-code text.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SEND_INTERVAL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.refreshSendTime((SEND_INTERVAL - tick) + "s"),
                        e -> view.refreshSendTime(mContext.getString(com.example.res.R.string.send_code)),
                        () -> view.refreshSendTime(mContext.getString(com.example.res.R.string.send_code)));
    }

    private boolean isCounting() {
        // After completion or error the subscription reports disposed, so a new send is allowed
        // again.
        return countDown != null && !countDown.isDisposed();
    }

    @Override
    public RegisterInterface.P getContract() {
        return phone -> {
            if (isCounting()) {
                return;
            }
            String mobile = verifyEmpty(phone);
            if (mobile != null) {
                model.sendAuthCode(new SendCaptcha(mobile, "1"));
            }
        };
    }
}
