/*
 * Login contract split into model, view and presenter roles. The presenter checks the entered user
 * and hands it to the model, which calls back into the view to show or hide waiting and to report
 * success or failure. The model also keeps the list of remembered accounts.
 */
package com.example.smartirrigate.login;

import com.example.res.adapters.login.model.LoginUser;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface LoginInterface {
    interface M {
        void login(LoginUser user);

        List<KeyValueItem<String>> getRememberAccounts();

        void rememberAccount(LoginUser user);

        void forgetAccount(String userName);
    }

    interface V extends BaseView {
        void startWait();

        void stopWait();

        void loginSucceed();

        void loginResult(boolean result);
    }

    interface P {
        void loginUser(LoginUser user);

        void disposeRememberAccounts(LoginUser user, boolean remember);
    }
}
