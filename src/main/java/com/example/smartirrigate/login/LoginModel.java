/*
 * Performs the login request and the follow-up menu authority request, saving their results into
 * the session store, and keeps the remembered accounts there as well. A successful login writes
 * token, user, tenants and map path, then chains into the authority request. The wait indicator
 * started on subscribe stays up until that second request ends. Remembered accounts are read,
 * changed and written back whole on each call, newest first.
 */
package com.example.smartirrigate.login;

import com.example.res.adapters.home.others.models.MenuAuthority;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.LoginReturn;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.StaticMethod;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.model.KeyValueItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoginModel extends BaseModel<LoginInterface.V, LoginPresenter> implements LoginInterface.M {
    public LoginModel(LoginPresenter presenter, LoginInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void login(LoginUser user) {
        MyApi.getInstance().login(user).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            // Both a success flag and a non-null result are needed to go on. Otherwise the server
            // message is toasted and loginResult(false) is sent. On the success path waiting is
            // not stopped here, because getAuthority stops it.
            if (entity.isSuccess() && entity.getResult() != null) {
                saveLoginInfo(entity.getResult());

                getAuthority();
            } else {
                view.stopWait();

                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                view.loginResult(false);
            }
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
            view.loginResult(false);
        }).isDisposed();
    }

    /**
     * Keys that the new result lacks are deleted rather than left alone, so tenant and map data
     * from an earlier login never carry into this one.
     */
    private void saveLoginInfo(LoginReturn result) {
        SessionUtil.saveData(result.getToken(), SessionUtil.HEADER);
        SessionUtil.saveData(result.getUserInfo(), SessionUtil.LOGIN_USER);
        List<Tenant> tenants = result.getTenantList();
        if (tenants != null && !tenants.isEmpty()) {
            SessionUtil.saveData(tenants, SessionUtil.TENANT_LIST);
            // The first tenant becomes the current one. For example, tenants [A, B] are stored as
            // the list, with A as current.
            SessionUtil.saveData(tenants.get(0), SessionUtil.TENANT_CURRENT);
        } else {
            SessionUtil.deleteData(SessionUtil.TENANT_LIST);
            SessionUtil.deleteData(SessionUtil.TENANT_CURRENT);
        }
        String mapPath = result.getMapPath();
        if (mapPath != null && !mapPath.isEmpty()) {
            SessionUtil.saveData(mapPath, SessionUtil.MAP_PATH);
        } else {
            SessionUtil.deleteData(SessionUtil.MAP_PATH);
        }
    }

    /**
     * Runs only after saveLoginInfo, so the header it reads comes from the session just written.
     * Any response, even a failed one, ends in loginSucceed; only a thrown error reports
     * loginResult(false).
     */
    private void getAuthority() {
        MyApi.getInstance().getAuthority(SessionUtil.header()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            List<MenuAuthority> children = new ArrayList<>();
            if (entity.isSuccess() && entity.getResult() != null) {
                // If several top-level menus carry the fixed title, the last one's children win.
                // With no match or a failed response, an empty list is saved.
                for (MenuAuthority authority : entity.getResult().getMenu()) {
                    if ("APP权限".equals(authority.getMeta().getTitle())) {
                        children = authority.getChildren();
                    }
                }
            }
            SessionUtil.saveData(children, SessionUtil.AUTHORITY_LIST);
            view.loginSucceed();
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
            view.loginResult(false);
        }).isDisposed();
    }

    /**
     * Each item is built from a saved account's password and username, in that order, and keeps
     * the stored order.
     */
    @Override
    public List<KeyValueItem<String>> getRememberAccounts() {
        List<KeyValueItem<String>> items = new ArrayList<>();
        for (LoginUser user : readAccounts()) {
            items.add(new KeyValueItem<>(user.getPassword(), user.getUsername()));
        }
        return items;
    }

    @Override
    public void rememberAccount(LoginUser user) {
        List<LoginUser> accounts = readAccounts();
        // Dropping any entry with the same username and then inserting at index 0 keeps one entry
        // per name, most recent first. For example, saved [b, a] plus a gives [a, b].
        removeAccount(accounts, user.getUsername());
        // Only the username and password are copied into the stored entry.
        LoginUser account = new LoginUser();
        account.setUsername(user.getUsername());
        account.setPassword(user.getPassword());
        accounts.add(0, account);
        SessionUtil.saveData(accounts, SessionUtil.ACCOUNT_LIST);
    }

    @Override
    public void forgetAccount(String userName) {
        List<LoginUser> accounts = readAccounts();
        // The list is written back only when something was removed.
        if (removeAccount(accounts, userName)) {
            SessionUtil.saveData(accounts, SessionUtil.ACCOUNT_LIST);
        }
    }

    private static List<LoginUser> readAccounts() {
        return StaticMethod.getList(LoginUser[].class, SessionUtil.getSession(SessionUtil.ACCOUNT_LIST));
    }

    /**
     * Entries with a null username never match. All matching entries are removed, and the result
     * tells whether any were.
     */
    private static boolean removeAccount(List<LoginUser> accounts, String userName) {
        return accounts.removeIf(account -> account.getUsername() != null && account.getUsername().equals(userName));
    }
}
