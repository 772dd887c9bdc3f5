/*
 * Presenter for login. It builds its model and exposes a contract that checks the username, then
 * the password, before starting the model's login. It routes the remember choice to storing or
 * forgetting the account.
 */
package com.example.smartirrigate.login;

import com.example.res.adapters.login.model.LoginUser;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class LoginPresenter extends BasePresenter<LoginInterface.V, LoginModel, LoginInterface.P> {
    public LoginPresenter(LoginInterface.V view) {
        super(view);
    }

    @Override
    public LoginModel getModelInstance() {
        return new LoginModel(this, view);
    }

    public void forgetAccount(String userName) {
        model.forgetAccount(userName);
    }

    @Override
    public LoginInterface.P getContract() {
        return new LoginInterface.P() {
            @Override
            public void loginUser(LoginUser user) {
                // The checks stop at the first missing field and report loginResult(false) without
                // touching the model. The user passed on to the model keeps its untrimmed values.
                if (isEmpty(user.getUsername())) {
                    CustomToast.build(mContext).showMsg("请输入账号");
                    view.loginResult(false);
                } else if (isEmpty(user.getPassword())) {
                    CustomToast.build(mContext).showMsg("请输入密码");
                    view.loginResult(false);
                } else {
                    model.login(user);
                }
            }

            @Override
            public void disposeRememberAccounts(LoginUser user, boolean remember) {
                if (remember) {
                    model.rememberAccount(user);
                } else {
                    model.forgetAccount(user.getUsername());
                }
            }
        };
    }

    /**
     * Whitespace-only text counts as empty, so "  " fails just like null.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
