/*
 * Presenter for the bind-mobile screen. confirmInfo validates the form, joins the selected tenant
 * ids and asks the model to register; disposeSendAuthCode requests a captcha for the entered
 * phone. When the model reports a successful send it calls startCountDown, which disables the send
 * button for 60 seconds. The stored countDown disposable is what blocks a second request while it
 * runs.
 */
package com.example.smartirrigate.bind;

import android.widget.EditText;
import android.widget.TextView;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.databinding.ActivityBindMobileBinding;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BindMobilePresenter extends BasePresenter<BindMobileInterface.V, BindMobileModel, BindMobileInterface.P> {
    /**
     * Length of the resend countdown in seconds.
     */
    private static final int SEND_INTERVAL = 60;

    private Disposable countDown;

    public BindMobilePresenter(BindMobileInterface.V view) {
        super(view);
    }

    @Override
    public BindMobileModel getModelInstance() {
        return new BindMobileModel(this, view);
    }

    /**
     * Returns trimmed text, or null after toasting the field's hint (or a generic message when
     * there is no hint), so callers stop at the first empty field.
     */
    private String verifyEmpty(EditText editText) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (text.isEmpty()) {
            CharSequence hint = editText.getHint();
            CustomToast.build(mContext).showMsg(hint == null || hint.length() == 0 ? "请填写完整信息" : hint.toString());
            return null;
        }
        return text;
    }

    void startCountDown() {
        TextView button = view.getRoot().btnSendAuthCode;
        button.setEnabled(false);
        // interval fires at once and take(60) emits ticks 0 to 59, so the label counts "60s" down
        // to "1s"; completion or error re-enables the button.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SEND_INTERVAL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> button.setText((SEND_INTERVAL - tick) + "s"),
                        e -> resetSendButton(button),
                        () -> resetSendButton(button));
    }

    private void resetSendButton(TextView button) {
        button.setText(com.example.res.R.string.send_code);
        button.setEnabled(true);
    }

    @Override
    public BindMobileInterface.P getContract() {
        return new BindMobileInterface.P() {
            @Override
            public void confirmInfo() {
                ActivityBindMobileBinding binding = view.getRoot();
                String userName = verifyEmpty(binding.etAccount);
                if (userName == null) return;
                String password = verifyEmpty(binding.etPwd);
                if (password == null) return;
                String phone = verifyEmpty(binding.etPhone);
                if (phone == null) return;
                String captcha = verifyEmpty(binding.etCaptcha);
                if (captcha == null) return;
                List<Tenant> tenants = view.getSelectedTenants();
                if (tenants == null || tenants.isEmpty()) {
                    CustomToast.build(mContext).showMsg("请选择项目");
                    return;
                }

               
                // Ids are joined with commas and no trailing separator: tenants with ids 3 and 7
                // give "3,7".
                StringBuilder tenantIds = new StringBuilder();
                for (Tenant tenant : tenants) {
                    if (tenantIds.length() > 0) {
                        tenantIds.append(",");
                    }
                    tenantIds.append(tenant.getId());
                }
                RegisterAccount account = new RegisterAccount(true);
                account.setUserName(userName);
                account.setPassword(password);
                account.setPhone(phone);
                account.setCaptcha(captcha);
                account.setTenantIds(tenantIds.toString());
                // Carries the same credentials to the view's registerSucceed after a successful
                // register.
                LoginUser user = new LoginUser();
                user.setUsername(userName);
                user.setPassword(password);
                model.bindMobile(account, user);
            }

            @Override
            public void disposeSendAuthCode() {
                // A countdown still running means a code was sent less than 60 seconds ago, so the
                // tap is ignored.
                if (countDown != null && !countDown.isDisposed()) {
                    return;
                }
                String phone = verifyEmpty(view.getRoot().etPhone);
                if (phone != null) {
                    model.sendAuthCode(new SendCaptcha(phone, "1"));
                }
            }
        };
    }
}
