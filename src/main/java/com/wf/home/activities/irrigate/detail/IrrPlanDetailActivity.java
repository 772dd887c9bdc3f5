/*
 * Shows one irrigation plan's rotation groups and valve counts. start() packs the plan into the
 * intent under "Plan", and initData reads it back. initData asks the presenter for the plan's
 * groups and shows the passed plan's name and system right away. The presenter later answers
 * through setPlanResult and setSystemInfo, which fill the list and may replace the system text.
 */
package com.wf.home.activities.irrigate.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.irrigate.irr_group.IrrGroupAdapter;
import com.example.res.adapters.home.irrigate.irr_group.model.IrrigateGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.databinding.ActivityIrrPlanDetailBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;

import java.util.List;

/**
 * 灌溉方案 详情 页面
 */
public class IrrPlanDetailActivity extends BaseMvpActivity<IrrPlanDetailPresenter, IrrPlanDetailModel, IrrPlanDetailInterface.V>
{
    private ActivityIrrPlanDetailBinding binding;
    private IrrGroupAdapter adapter;

    /**
     * The "Plan" key must match the one initData reads.
     */
    public static void start(Context context, FabrIrrigationPlan plan) {
        Intent intent = new Intent(context, IrrPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Plan", plan);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        return (binding = ActivityIrrPlanDetailBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "轮灌阀门");

        adapter = new IrrGroupAdapter(this);
        binding.rvIrrGroups.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Null when the activity is started without the extra; then nothing is requested and the
        // list stays empty.
        FabrIrrigationPlan currPlan = (FabrIrrigationPlan) getIntent().getSerializableExtra("Plan");
        if (currPlan != null) {
            // The request is sent before the fields are filled, but the result only arrives
            // through setPlanResult.
            presenter.getContract().getPlanDetail(
                    currPlan.getPlanName(),
                    currPlan.getId(),
                    currPlan.getSystemId()
            );
            binding.planName.setText(currPlan.getPlanName());
            // A placeholder from the passed plan; setSystemInfo overwrites it when the presenter
            // resolves a display name.
            binding.planSystem.setText(currPlan.getSystemInfo());
            // The plan type is set on the adapter before any items arrive, so the first bind
            // already uses it.
            adapter.setPlanType(currPlan.getPlanType());
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public IrrPlanDetailInterface.V getContract() {
        return new IrrPlanDetailInterface.V() {
            @Override
            public void setPlanResult(List<IrrigateGroup> groupList) {
                // Adds up device counts across groups: groups with 3 and 2 devices show "2组" and
                // "5个".
                int nums = 0;
                for (IrrigateGroup group : groupList) {
                    nums += group.getDeviceList().size();
                }
                binding.infoGroNum.setInfo(groupList.size() + "组");
                binding.infoValveNum.setInfo(nums + "个");

                adapter.setItemList(groupList);
            }

            @Override
            public void setSystemInfo(String showName) {
                binding.planSystem.setText(showName);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // pb comes from the base activity; the check skips a redundant visibility change.
                if (pb.getVisibility() != View.VISIBLE)
                    pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                // INVISIBLE, not GONE, keeps the bar's layout space, so the screen does not jump.
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @Nullable Lifecycle.State state) {

    }

    @Override
    public IrrPlanDetailPresenter getPresenterInstance(IrrPlanDetailInterface.V view) {
        return new IrrPlanDetailPresenter(view);
    }

    @Override
    public IrrPlanDetailModel getModelInstance(IrrPlanDetailPresenter presenter, IrrPlanDetailInterface.V view) {
        return new IrrPlanDetailModel(presenter, view);
    }
}
