/*
 * Shows the about screen: the current tenant, the app version, agreement pages, log export, tenant
 * switching and account cancellation. initView builds the tenant selector around the tenant name
 * view. initData then fetches the other tenants and loads them into that selector, showing the
 * switch button only when the list has entries. tenantSelector is created in initView and used in
 * initListener, so initView has to run first or the listener call would hit null. Picking a tenant
 * stores it under "TenantCurrent". Confirming cancellation calls the server and, on success,
 * clears "LoginUser" and hands off to IrrApplication.accountCancel.
 */
package com.example.user.about;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.user.AccountCancelBody;
import com.example.res.common.base.SelectorDialog;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityAboutWfBinding;
import com.example.res.network.MyApi;
import com.example.res.network.MyExceptionHelper;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.TokenUtil;
import com.example.res.utils.router.ActRouter;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutWfActivity extends BaseActivity {
    private ActivityAboutWfBinding binding;
    private SelectorDialog<Tenant> tenantSelector;

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutWfActivity.class));
    }

    @Override
    protected View getContentView() {
        binding = ActivityAboutWfBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.about));

        Tenant tenant = SessionUtil.getTenant();
        if (tenant != null) {
            binding.tenantName.setText(tenant.getShowName());
        }
        binding.versionName.setText(MyApplication.getVersion().versionName);

        // The selector gets binding.tenantName along with the context; its list starts empty until
        // disposeOtherTenants fills it.
        tenantSelector = new SelectorDialog<>(mContext, binding.tenantName);
        // When a tenant is stored, this overwrites the show name set above, so the text from
        // getName is what stays on screen.
        if (SessionUtil.getTenant() != null) {
            binding.tenantName.setText(SessionUtil.getTenant().getName());
        }

    }

    @Override
    protected void initData() {
        // Runs the request on the io scheduler and handles the reply on the main thread, because
        // disposeOtherTenants changes views.
        MyApi.getInstance().queryOtherTenants(SessionUtil.header())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        disposeOtherTenants(result.getResult());
                    }
                    // Token verification runs for every reply, successful or not.
                    TokenUtil.verifyToken(result, mContext);
                }, throwable -> {

                }).isDisposed();
    }

    @Override
    protected void initListener() {
        binding.versionInfo.setOnClickListener(v -> IrrApplication.checkVersion(mContext, true));

        binding.useAgreement.setOnClickListener(v -> ActRouter.startAct("/Main/AgreementActivity", "Path", "https://docs.example/resource/xy.html"));

        binding.privacyAgreement.setOnClickListener(v -> ActRouter.startAct("/Main/AgreementActivity", "Path", "https://docs.example/resource/app-info.html"));

        binding.privacyAgreement.setOnClickListener(v -> ActRouter.startAct("/Main/AgreementActivity", "Path", "https://docs.example/resource/app-info.html"));

        binding.exportLog.setOnClickListener(v -> MyExceptionHelper.exportExceptions(mContext));

        // Only saves the chosen tenant to the session; nothing on this screen reloads after the
        // choice.
        tenantSelector.setOnItemSelectedListener(tenant -> SessionUtil.saveData(tenant, "TenantCurrent"));

        binding.switchTenant.setOnClickListener(v -> tenantSelector.show());

        binding.accountCancel.setOnClickListener(v -> accountCancel());
    }

    private void accountCancel() {
        CustomDialog.build(this)
                .setTitle("账号注销")
                .setMessage("注意:账号注销会退出应用，并清除您在“示例应用”本地缓存及服务器端的个人信息，是否确认注销？")
                .enableCancel(false)
                .setPositiveBtn(dialog -> {
                    // The request is sent only when the stored user id is not "0"; with "0",
                    // confirming just closes the dialog with no call made.
                    if (!"0".equals(SessionUtil.getUserId())) {
                        AccountCancelBody body = new AccountCancelBody(SessionUtil.getUserId(), "2");
                        MyApi.getInstance().accountCancel(SessionUtil.header(), body)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> showProgressBar())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    // The progress bar is hidden in both the result and the error
                                    // branch, so it cannot stay visible after the call ends.
                                    hideProgressBar();
                                    // A reply without success leaves the login data in place and
                                    // shows nothing.
                                    if (result.isSuccess()) {
                                        SessionUtil.deleteData("LoginUser");
                                        IrrApplication.accountCancel();
                                    }
                                }, throwable -> {
                                    hideProgressBar();
                                    ExceptionHelper.handleException(throwable);
                                }).isDisposed();
                    }
                }).setNegativeBtn(dialog -> {

        }).show();
    }


    private void disposeOtherTenants(List<Tenant> tenants) {
        // An empty list hides the switch button. A null list would throw here, because it is not
        // checked.
        binding.switchTenant.setVisibility(tenants.isEmpty() ? View.GONE : View.VISIBLE);
        tenantSelector.getAdapter().setItemList(tenants);
    }
}
