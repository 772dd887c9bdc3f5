/*
 * Password-change screen built on the MVP base activity. The base class creates the presenter and
 * model through getPresenterInstance and getModelInstance, and the model receives both the
 * presenter and this view contract. Tapping the view with id sp_location hands the three password
 * fields to the presenter's submit. The contract gives the presenter the context and shows or
 * hides the progress bar pb.
 */
package com.example.user.modify;

import android.content.Context;
import android.view.View;

import com.example.res.databinding.ActivityChangePwdBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;

/**
 * 设置-->修改密码
 */
public class ChangePwdActivity extends BaseMvpActivity<ChangePwdPresenter, ChangePwdModel, ChangePwdInterface.V> {

    private ActivityChangePwdBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.change_pwd));
    }

    @Override
    public void initListener() {
        //提交修改密码
        findViewById(com.example.res.R.id.sp_location).setOnClickListener(v -> presenter.getContract().submit(binding.etOldPwd, binding.etNewPwd, binding.etConfirmPwd));

    }

    @Override
    public ChangePwdInterface.V getContract() {
        // Each call builds a new contract object. It keeps no state of its own, so separate
        // instances behave the same.
        return new ChangePwdInterface.V() {
            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                // The visibility check skips a redundant setVisibility call when the bar is
                // already in the wanted state.
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public ChangePwdPresenter getPresenterInstance(ChangePwdInterface.V v) {
        return new ChangePwdPresenter(v);
    }

    @Override
    public ChangePwdModel getModelInstance(ChangePwdPresenter presenter, ChangePwdInterface.V v) {
        return new ChangePwdModel(presenter, v);
    }
}
