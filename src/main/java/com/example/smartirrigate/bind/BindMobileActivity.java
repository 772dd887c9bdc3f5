/*
 * Lets the user bind a mobile number with a verification code and a chosen set of tenants, using
 * the toolkit's presenter/model/view split. The activity supplies the view contract; the presenter
 * built from it handles the send-code and confirm buttons. The tenant dialog holds the selection:
 * its confirm callback shows the chosen names, and the contract reads it back from the dialog when
 * asked. On success the contract returns the bound user to the caller and closes the screen.
 */
package com.example.smartirrigate.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.databinding.ActivityBindMobileBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.SelectTenants.TenantSelectDialog;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.List;

public class BindMobileActivity extends BaseMvpActivity<BindMobilePresenter, BindMobileModel, BindMobileInterface.V> {
    private ActivityBindMobileBinding binding;
    private TenantSelectDialog dialog;

    @Override
    protected View getContentView() {
        binding = ActivityBindMobileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        CustomToast.build(mContext).showMsg(com.example.res.R.string.toast_binding);
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.user_bind));
        // The dialog must exist before initListener attaches its confirm listener to it.
        dialog = new TenantSelectDialog(mContext);
    }

    @Override
    protected void initListener() {
        binding.btnBind.setOnClickListener(v -> presenter.getContract().confirmInfo());
        binding.btnSelectTenant.setOnClickListener(view -> dialog.show());
        dialog.setOnConfirmListener(tenants -> {
            StringBuilder selectedTenantsInfo = new StringBuilder();
            for (Tenant tenant:tenants) {
                // A comma goes before every tenant except the first in the list, so tenants A, B
                // and C show as "A,B,C".
                if (tenants.indexOf(tenant) != 0) {
                    selectedTenantsInfo.append(",");
                }
                selectedTenantsInfo.append(tenant.getShowName());
            }
            binding.tenants.setText(selectedTenantsInfo);
        });
        binding.btnSendAuthCode.setOnClickListener(v -> presenter.getContract().disposeSendAuthCode());
    }

    @Override
    public BindMobileInterface.V getContract() {
        // Every call builds a fresh contract object, but each method reads the activity's current
        // binding, dialog and context, so all instances behave the same.
        return new BindMobileInterface.V() {
            @Override
            public List<Tenant> getSelectedTenants() {
                // The selection is read from the dialog at call time, not from the text shown on
                // screen.
                return dialog.getSelectedTenants();
            }

            @Override
            public ActivityBindMobileBinding getRoot() {
                return binding;
            }

            @Override
            public void registerSucceed(LoginUser loginUser) {
                Bundle bundle = new Bundle();
                // The bound user goes back under the "RegisterUser" key, so the caller must read
                // that key from the result bundle.
                bundle.putParcelable("RegisterUser", loginUser);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }
        };
    }

    @Override
    public BindMobilePresenter getPresenterInstance(BindMobileInterface.V v) {
        return new BindMobilePresenter(v);
    }

    @Override
    public BindMobileModel getModelInstance(BindMobilePresenter presenter, BindMobileInterface.V v) {
        return new BindMobileModel(presenter, v);
    }
}
