/*
 * MVP contract for the bind-mobile screen. M runs the captcha and register requests, V exposes the
 * form binding, the selected tenants and the wait indicator, and P handles the two user actions.
 */
package com.example.smartirrigate.bind;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.databinding.ActivityBindMobileBinding;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface BindMobileInterface {
    interface M {
        void sendAuthCode(SendCaptcha captcha);

        void bindMobile(RegisterAccount account, LoginUser user);
    }

    interface V extends BaseView {
        List<Tenant> getSelectedTenants();

        ActivityBindMobileBinding getRoot();

        /**
         * Receives the credentials the presenter built from the form; the model calls it only
         * after a successful register.
         */
        void registerSucceed(LoginUser loginUser);

        void startWait();

        void stopWait();
    }

    interface P {
        void confirmInfo();

        void disposeSendAuthCode();
    }
}
