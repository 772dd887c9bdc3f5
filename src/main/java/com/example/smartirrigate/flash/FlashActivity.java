/*
 * Acts as the launch screen: it shows the privacy agreement, closes the app if the user declines,
 * and on consent initializes the SDK and decides between login and home. Users with no stored
 * token, or whose stored login status is "1", go straight to login. Everyone else gets their
 * authority menu fetched off the main thread, stored under "AuthorityList", and then goes home
 * unless the server reports an expired token. start performs the chosen navigation and always
 * finishes this screen.
 */
package com.example.smartirrigate.flash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.res.adapters.home.others.models.MenuAuthority;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.dialogs.PrivacyAgreementDialog;
import com.example.smartirrigate.home.HomeActivity;
import com.example.smartirrigate.login.LoginActivity;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.utils.ScreenSizeUtils;
import com.ralneno.toolkit.utils.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FlashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists when the status bar is styled.
        StatusBarUtils.with(this).init();
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
        hindActionBar();
        changeLanguage();
        Log.e(tag, "screenWidth: " + ScreenSizeUtils.getInstance(mContext).getScreenWidth());
        Log.e(tag, "screenHeight: " + ScreenSizeUtils.getInstance(mContext).getScreenHeight());
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(mContext);
        dialog.init(agree -> {
            if (agree) {
                IrrApplication.initSdk(mContext);
                getAuthority();
            } else {
                finish();
            }
        });
    }

    public void getAuthority() {
        String token = SessionUtil.token();
        // Relies on token() returning a non-null string; an empty one means no stored session.
        if (token.isEmpty()) {
            start(true, false);
        } else if (SessionUtil.getUser() != null && "1".equals(SessionUtil.getUser().getLoginStatus())) {
            start(true, false);
        } else {
            MyApi.getInstance().getAuthority(SessionUtil.header())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Starts as an empty list so a failed request still stores an empty
                        // authority list, replacing any earlier one.
                        List<MenuAuthority> children = new ArrayList<>();
                        if (result.isSuccess()) {
                            // If several menu entries carry the matching title, the last one's
                            // children win.
                            for (MenuAuthority authority : result.getResult().getMenu()) {
                                if ("APP权限".equals(authority.getMeta().getTitle())) {
                                    children = authority.getChildren();
                                }
                            }
                        }
                        SessionUtil.saveData(children, "AuthorityList");
                        // Both conditions must hold: a 500 response with any other message still
                        // goes home with no toast.
                        boolean toLogin = result.getCode() == 500 && result.getMessage().contains("Token失效");
                        start(toLogin, toLogin);
                    }, throwable -> {
                        // Any request error shows its message, then sends the user to login with a
                        // toast.
                        ExceptionHelper.handleException(throwable);
                        start(true, true);
                    }).isDisposed();
        }
    }

    /**
     * toLogin picks login over home; toast only matters on the login path and adds the
     * expired-token message.
     */
    private void start(boolean toLogin, boolean toast) {
        if (toLogin) {
            //跳转到登陆界面
            if (toast) {
                CustomToast.build(mContext).showMsg(com.example.res.R.string.toast_token_useless);
            }
            LoginActivity.start(mContext);
        } else {
            startActivity(new Intent(mContext, HomeActivity.class));
        }
        finish();
    }
}
