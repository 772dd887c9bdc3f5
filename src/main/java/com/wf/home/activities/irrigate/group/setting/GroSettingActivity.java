/*
 * Lists irrigation groups by category, with search, multi-select and actions to open, close,
 * delete, rework or edit the valves of groups. Two modes come from the GRO_OPERATE extra:
 * start(Context) opens operate mode, where submit sends an open command and close and delete are
 * shown; the launcher-based start opens selection mode, where submit just finishes. Each onResume
 * reloads the groups through the model, whose setGroupList callback refreshes the category
 * spinner, and a spinner selection fills the adapter. finish always returns the selected group ids
 * and names as RESULT_OK, in either mode.
 */
package com.wf.home.activities.irrigate.group.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.IrrGroupSetAdapter;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityGroSettingBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.GroupEdit.IrrGroupEditPop;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.wf.home.activities.irrigate.group.create.GroCreateActivity;

import java.util.List;

/**
 * 轮灌组: 阀门设置,两种状态 开启阀门/关闭阀门
 */
public class GroSettingActivity extends BaseMvpActivity<GroSettingPresenter, GroSettingModel,
        GroSettingInterface.V> {

    private ActivityGroSettingBinding binding;
    private static final String PLAN_ID = "PlanId";
    private static final String GRO_OPERATE = "GroOperate";

    private IrrGroupEditPop editPop;
    private IrrGroupSetAdapter groupSetAdapter;

    /**
     * Read from the intent in initData, given to the adapter and exposed to the model through
     * getPlanId.
     */
    private String planId;
    /**
     * Overwritten in initData; it stays true when the intent lacks the extra.
     */
    private boolean isOperate = true;
    private boolean isRefresh;

    private PopSpinnerView<List<FabrIrrigationGroup>> spType;

    @Override
    protected View getContentView() {
        binding = ActivityGroSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        CompoundImageUtil.build(binding.etScreen).setIconPadding(8).setCompoundImage(R.drawable.icon_scan);
        groupSetAdapter = new IrrGroupSetAdapter(mContext);
        binding.rvSetIrrGroups.setAdapter(groupSetAdapter);
        spType = findViewById(R.id.sp_type);
    }

    @Override
    public void initData() {
        isOperate = getIntent().getBooleanExtra(GRO_OPERATE, true);
        ActionBarUtil.showAllViewActionBar(this, getString(R.string.irrigate_group),
                getString(R.string.create), view -> {
                    // Accounts that may only browse get a toast instead of the create screen.
                    if (!SessionUtil.controlable()) {
                        CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
                    } else {
                        GroCreateActivity.start(mContext, null);
                    }
                });
        planId = getIntent().getStringExtra(PLAN_ID);
        groupSetAdapter.setPlanId(planId);
        // Selection mode hides close and delete and relabels submit as save.
        binding.btnClose.setVisibility(isOperate?View.VISIBLE:View.GONE);
        binding.btnDelete.setVisibility(isOperate?View.VISIBLE:View.GONE);
        binding.btnSubmit.setText(getString(isOperate?R.string.open:R.string.save));
        editPop = new IrrGroupEditPop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes groups created or changed in GroCreateActivity appear on
        // return.
        model.queryGroupAllList();
        // Runs on the current selection before the new list arrives.
        refreshContainer();
    }

    @Override
    public void initListener() {
        editPop.setOnOperateListener(new IrrGroupEditPop.OnOperateListener() {
            @Override
            public void onConfirm(List<FabrDevice> deviceList) {
                // The device list confirmed in the edit pop goes straight to the model.
                model.editValveList(deviceList);
            }

            @Override
            public void onCancel() {

            }
        });
        groupSetAdapter.setOnSelectedChangeListener(new IrrGroupSetAdapter.OnItemClickListener() {
            @Override
            public void onChanged() {
                // The selected count and the container visibility are updated together whenever
                // the selection changes.
                binding.selectGroupNum.setText(String.valueOf(groupSetAdapter.getSelectItems().size()));
                refreshContainer();
            }

            @Override
            public void onDelete(FabrIrrigationGroup group) {
                CustomDialog.build(mContext).setMessage(getString(R.string.confirm_delete_irr_group) + group.getName())
                        .setPositiveBtn(dialog -> model.deleteGroup(group.getId())).show();
            }

            @Override
            public void onChange(FabrIrrigationGroup group) {
                GroCreateActivity.start(mContext, group);
            }

            @Override
            public void onEdit(FabrIrrigationGroup group) {
                editPop.setIrrGroup(group);
                editPop.openPop();
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            if (isOperate) {
                // Submit sends the selected groups with "1", and the close button below sends "0".
                presenter.getContract().operateValveList(groupSetAdapter.getSelectItems(), "1");
            } else {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            model.queryGroupAllList();
        });
        binding.btnClose.setOnClickListener(view->
                presenter.getContract().operateValveList(groupSetAdapter.getSelectItems(),"0"));
        binding.btnDelete.setOnClickListener(view->{
            // Bulk delete lists the selected names on a new line of the message and passes the
            // adapter's joined group ids to the model.
            CustomDialog.build(mContext).setMessage(getString(R.string.confirm_delete_irr_group)+"\n" +
                    groupSetAdapter.getSelectNames()).setPositiveBtn(dialog->
                    model.deleteGroup(groupSetAdapter.getGroupIds())).show();
        });
        //设置过滤关键字
        binding.etScreen.addTextChangedListener(new LimitTextWatcher()
                .setOnLengthChangeListener(groupSetAdapter::screenItems));
        //选中区域，刷新列表
        spType.setOnSelectListener(item -> {
            // The chosen entry's value is the group list of that category.
            groupSetAdapter.setItemList(item.getValue());
            // Counts the groups in the chosen category, e.g. 5 groups give "共计 5 个轮灌组". The
            // selected count is redrawn because the list changed.
            String content = "共计 "+item.getValue().size()+" 个轮灌组";
            binding.rvSetIrrGroups.getText().setText(content);
            binding.selectGroupNum.setText(String.valueOf(groupSetAdapter.getSelectItems().size()));
            refreshContainer();
        });
    }
    private void refreshContainer(){
        // Shown when at least one group is selected, or always in selection mode; in operate mode
        // with nothing selected it is hidden.
        binding.selectContainer.setVisibility(
                !groupSetAdapter.getSelectItems().isEmpty() || !isOperate ?View.VISIBLE:View.GONE);
    }

    @Override
    public GroSettingInterface.V getContract() {
        return new GroSettingInterface.V() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                if (pb.getVisibility() != View.VISIBLE && !isRefresh) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void setGroupList(List<KeyValueItem<List<FabrIrrigationGroup>>> value) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                // Uses the first category's list, so an empty value throws
                // IndexOutOfBoundsException here.
                groupSetAdapter.retainGroups(value.get(0).getValue());
                spType.refreshItems(value,true);
            }

            @Override
            public String getPlanId() {
                return planId;
            }

            @Override
            public boolean isOperate() {
                return isOperate;
            }
        };
    }

    @Override
    public GroSettingPresenter getPresenterInstance(GroSettingInterface.V v) {
        return new GroSettingPresenter(v);
    }

    @Override
    public GroSettingModel getModelInstance(GroSettingPresenter groSettingPresenter, GroSettingInterface.V v) {
        return new GroSettingModel(groSettingPresenter, v);
    }

    /**
     * activity显式启动的方式
     * @param launcher  用于跳转startActivityForResult的回调方式
     * @param context   上下文
     * @param plainId   传入为方案id时，才为选择模式, 传入"",表示是全部轮灌组模式
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context, String plainId) {
        Intent intent = new Intent(context, GroSettingActivity.class);
        // A missing (new plan) or empty plan id becomes "101..", the same value start(Context) passes.
        intent.putExtra(PLAN_ID,plainId == null || plainId.isEmpty()?"101..":plainId);
        // The launcher-based start always opens selection mode, and the caller receives the result
        // set in finish.
        intent.putExtra(GRO_OPERATE,false);
        launcher.launch(intent);
    }

    /**
     * activity显式启动的方式
     * @param context  跳转的当前上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroSettingActivity.class);
        // Opens operate mode with the fixed plan id "101..".
        intent.putExtra(PLAN_ID,"101..");
        intent.putExtra(GRO_OPERATE,true);
        context.startActivity(intent);
    }

    /**
     * 关闭这个界面，用于选择使用
     */
    @Override
    public void finish() {
        // Each finish call sets the result, including the one from submit in selection mode.
        Intent intent = new Intent();
        intent.putExtra("GroupIds", groupSetAdapter.getGroupIds());
        intent.putExtra("GroupNames", groupSetAdapter.getSelectNames());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
