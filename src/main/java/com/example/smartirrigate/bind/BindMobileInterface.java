package com.example.smartirrigate.bind;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.databinding.ActivityBindMobileBinding;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

/**
 * Contract for binding a phone and projects to an account after its first login: M sends the SMS
 * code and the binding, V hands over the form and takes the bound account back to login.
 */
public interface BindMobileInterface {

    interface M {
        void sendAuthCode(SendCaptcha captcha);

        /**
         * user carries the account and password that go back to the login form.
         */
        void bindMobile(RegisterAccount account, LoginUser user);
    }

    interface V extends BaseView {
        List<Tenant> getSelectedTenants();

        ActivityBindMobileBinding getRoot();

        void registerSucceed(LoginUser loginUser);

        void startWait();

        void stopWait();
    }

    interface P {
        void confirmInfo();

        void disposeSendAuthCode();
    }
}
