/*
 * Creates a new irrigation plan or edits an existing one. The plan from the intent decides the
 * mode: null means create, with a fresh FabrIrrigationPlan and the type spinner enabled. Otherwise
 * the form is filled from the plan and the type is locked. The single plan object is shared state:
 * the type spinner, system dialog, date picker and group-selection result all write to it. The
 * save button then hands it, with the binding, to presenter.savePlan. Group selection goes to
 * GroSettingActivity, and its result comes back through the launcher.
 */
package com.wf.home.activities.irrigate.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.databinding.ActivityAddIrrTaskBinding;
import com.example.res.staticField.Irrigation;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog.GradeItem;
import com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog.TwoGradeListDialog;
import com.ralneno.toolkit.datetime.utils.DateTimePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.ralneno.toolkit.views.text.DrawableTextView;
import com.wf.home.activities.irrigate.group.setting.GroSettingActivity;

import java.util.List;

public class PlanEditActivity extends BaseMvpActivity<PlanEditPresenter, PlanEditModel, PlanEditInterface.V> implements View.OnClickListener {
    /**
     * Plan type value for timed irrigation; any other type is treated as quantity-based, with a
     * flow field instead of time fields.
     */
    private static final String TIMED = "1";
    private ActivityAddIrrTaskBinding binding;
    private PopSpinnerView<String> spIrrType;
    private DateTimePickPop datetimePickerDialog;
    private TwoGradeListDialog sysDialog;
    private FabrIrrigationPlan plan;
    // 选择 灌溉组
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK result that carries data updates the plan; a cancelled pick
                    // leaves the groups as they were.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String groupIds = result.getData().getStringExtra("GroupIds");
                        String groupNames = result.getData().getStringExtra("GroupNames");

                        plan.setGroupIds(groupIds);
                        plan.setGroupNames(groupNames);

                        refreshGroupNames();

                        // A comma means more than one group, so the interval row is shown: "12"
                        // hides it, "12,15" shows it.
                        if (groupIds != null && groupIds.contains(",")) {
                            binding.containerTurn.lyInterval.setVisibility(View.VISIBLE);
                        } else {
                            binding.containerTurn.lyInterval.setVisibility(View.GONE);
                        }
                    }
                }
            }
    );

    /**
     * Uses the same "Plan" key that initData reads back.
     */
    public static void start(Context context, FabrIrrigationPlan plan) {
        Intent intent = new Intent(context, PlanEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Plan", plan);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        return (binding = ActivityAddIrrTaskBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();

        // 灌溉类型
        spIrrType = findViewById(R.id.spIrrType);
        spIrrType.refreshImgSize(6, 10);
        spIrrType.setUnSelectImgId(R.drawable.icon_enter);
        spIrrType.enableImageChange(false);
    }

    @Override
    public void initData() {
        plan = (FabrIrrigationPlan) getIntent().getSerializableExtra("Plan");

        String mTitle = getString(R.string.create_irrigate_plan);
        // The irrigation type can be chosen only when creating a plan.
        spIrrType.setEnableSelect(plan == null);
        if (plan != null) {
            mTitle = getString(R.string.change_irrigate_plan);
            binding.etPlanName.setText(plan.getPlanName());
            if (TIMED.equals(plan.getPlanType())) {
                // 定时
                binding.containerTurn.tvLoopOpenTime.setText(plan.getStartDate());
                // The irrigation time is total minutes split into hour and minute fields: "135"
                // becomes 2 and 15.
                binding.containerTurn.etHour.setText((Integer.parseInt(plan.getIrrigationTime()) / 60) + "");
                binding.containerTurn.etMinute.setText((Integer.parseInt(plan.getIrrigationTime()) % 60) + "");
                binding.containerTurn.etInterval.setText(plan.getIrrigationIntervals());
            } else {
                // 定量
                binding.containerTurn.etFlow.setText(plan.getIrrigationWater());
            }


            // Loads the stored plan's detail by name and id straight from the model.
            model.getPlanDetail(plan.getPlanName(), plan.getId());
            // With selection disabled, tapping the spinner only explains that the method cannot
            // change.
            spIrrType.setOnClickListener(v -> {
                CustomToast.build(mContext).showMsg(getString(R.string.cannot_change_irr_method));
            });
        } else plan = new FabrIrrigationPlan();

        ActionBarUtil.showLeftViewActionBar(this, mTitle);

        // 定时浇灌 开始时间
        datetimePickerDialog = new DateTimePickPop((Activity) mContext);
        datetimePickerDialog.setOnDateSelectListener(dateTime -> {
            // Accepts only times later than now; with the clock at 10:00, picking 09:30 the same
            // day shows the limit message and keeps the old time.
            if (DateTimeUtil.date1BeforeDate2(DateTimeUtil.getFormatDate("yyyy-MM-dd HH:mm:ss"),
                    dateTime, "yyyy-MM-dd HH:mm:ss")) {
                binding.containerTurn.tvLoopOpenTime.setText(dateTime);
                plan.setStartDate(dateTime);
            } else {
                CustomToast.build(mContext).showMsg(getString(R.string.open_valve_time_limit));
            }
        });

        sysDialog = new TwoGradeListDialog(mContext);

    }

    @Override
    public void initListener() {
        // The spinner is filled from the presenter, then set to the plan's current type so edit
        // mode shows the saved value.
        spIrrType.refreshItems(presenter.getIrrTypes());
        spIrrType.setOnSelectListener(keyValueItem -> {
            // Each type change updates the plan and swaps the visible input rows.
            plan.setPlanType(keyValueItem.getValue());
            refreshView(keyValueItem.getValue());
        });
        spIrrType.getPopSpinner().setLocation(PopSpinner.Location.Right);
        spIrrType.setSelectValue(plan.getPlanType());

        // 这部分的点击事件
        binding.containerTurn.tvLinkSys.setOnClickListener(this);
        binding.containerTurn.tvLoopOpenTime.setOnClickListener(this);
        binding.containerTurn.tvIrrGroup.setOnClickListener(this);

        // 保存灌溉方案
        binding.btnSave.setOnClickListener(this);

        // The selected item's key becomes the plan's system id, and its value is the label shown.
        sysDialog.setOnItemSelectedListener(item -> {
            plan.setSystemId(item.getKey());
            binding.containerTurn.tvLinkSys.setText(item.getValue());
        });

        presenter.getContract().getBaseInfo();
    }

    /**
     * 刷新界面
     * @param type 类型
     */
    private void refreshView(String type) {
        // Timed mode shows the interval and time rows and hides flow; other modes do the reverse.
        // The system list is also reloaded for that mode.
        boolean isTime = TIMED.equals(type);
        binding.containerTurn.lyInterval.setVisibility(isTime ? View.VISIBLE : View.GONE);
        binding.containerTurn.lyTime.setVisibility(isTime ? View.VISIBLE : View.GONE);
        binding.containerTurn.lyFlow.setVisibility(isTime ? View.GONE : View.VISIBLE);

        sysDialog.setGradeItemList(presenter.getSysList(isTime));
    }

    @Override
    public PlanEditInterface.V getContract() {
        return new PlanEditInterface.V() {
            @Override
            public void setSysList(List<GradeItem> sysList) {
                Log.e(tag, "setSysList: " + plan.getSystemId());
                // With an existing system id, the id is passed along with the list so the dialog
                // can mark the saved system.
                if (plan.getSystemId() == null) {
                    sysDialog.setGradeItemList(sysList);
                } else sysDialog.setGradeItemList(sysList, plan.getSystemId());

            }

            @Override
            public String getGroupIds() {
                return plan.getGroupIds();
            }

            @Override
            public void operateSucceed() {
                // Closes the editor once the presenter reports a successful save.
                PlanEditActivity.this.finish();
            }

            @Override
            public void setGroupList(String groupNames, String groupIds) {
                plan.setGroupNames(groupNames);
                plan.setGroupIds(groupIds);
                refreshGroupNames();
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                if (pb.getVisibility() != View.VISIBLE)
                    pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @Nullable Lifecycle.State state) {

    }

    @Override
    public PlanEditPresenter getPresenterInstance(PlanEditInterface.V view) {
        return new PlanEditPresenter(view);
    }

    @Override
    public PlanEditModel getModelInstance(PlanEditPresenter presenter, PlanEditInterface.V view) {
        return new PlanEditModel(presenter, view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLoopOpenTime) {
            // 循环模式下开阀时间
            datetimePickerDialog.openPop();
        } else if (id == R.id.tv_irrGroup) {
            // 灌溉阀门
            GroSettingActivity.start(launcher, mContext, plan.getId());
        } else if (id == R.id.tvLinkSys) {
            // 灌溉系统
            if (sysDialog.getItemCount() > 0) {
                sysDialog.show();
            } else CustomToast.build(mContext).showMsg(Irrigation.NoSystem);
        } else if (id == R.id.btnSave) {
            // 保存灌溉方案
            presenter.savePlan(binding, plan);
        }
    }

    /**
     * 刷新 灌溉组名称
     */
    private void refreshGroupNames() {
        // Clears the old name views and the button text first, so a plan with no group names ends
        // up with an empty section.
        binding.containerTurn.irrGroupName.removeAllViews();
        binding.containerTurn.tvIrrGroup.setText("");
        if (plan.getGroupNames() == null || plan.getGroupNames().isEmpty()) {
            return;
        }
        // Once groups exist, the button reads "修改", and each comma-separated name gets its own
        // icon label, so "A,B" shows two labels.
        binding.containerTurn.tvIrrGroup.setText("修改");
        binding.containerTurn.irrGroupName.removeAllViews();
        for (String name : plan.getGroupNames().split(",")) {
            DrawableTextView textView = new DrawableTextView(mContext);
            textView.setPadding(0, 8, 20, 8);
            textView.setSameSizes(24f, 24f);
            textView.setCompoundDrawablePadding(4);
            textView.setCompoundDrawable(R.drawable.icon_group, DrawableTextView.Poi.Start);
            textView.setText(name);
            binding.containerTurn.irrGroupName.addView(textView);
        }
    }

}
