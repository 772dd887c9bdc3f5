/*
 * Shows the pump rooms the user may manage as tabs, and for the selected room a system picker, a
 * flow figure, auto/manual mode controls and a grid of devices. Room lists and flows are loaded by
 * the model, and results come back through the view callbacks built in getContract, which rebuild
 * the tabs, the device list and the mode controls. Selecting a tab stores pumpInfo and roomName,
 * then asks the presenter to refresh that room's systems and the model to load its flow. Selecting
 * a system runs spListener, which redraws flow, devices and mode. The isRefresh and isInitMode
 * flags are shared between listeners and callbacks so that pull-to-refresh and mode changes made
 * in code are told apart from user actions.
 */
package com.wf.home.activities.pump;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.R;
import com.example.res.adapters.home.pump.OnPumpOperateListener;
import com.example.res.adapters.home.pump.PumpAdapter;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityPumpHouseBinding;
import com.example.res.staticField.PumpMonitorKey;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.ExitManager;
import com.example.res.utils.router.ActRouter;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.ralneno.toolkit.views.PopSpinnerView;

import java.util.List;

// 泵房管理
@SuppressLint("NonConstantResourceId")
public class PumpRoomActivity extends BaseMvpActivity<PumpRoomPresenter, PumpRoomModel, PumpRoomInterface.V> {

    private TabLayoutUtil tabLayoutUtil;
    private ActivityPumpHouseBinding binding;
    /**
     * Set true only by pull-to-refresh; while true, startWait keeps the progress bar hidden, and
     * whichever of refreshTabs or setSystemDevices runs first ends the refresh and clears the
     * flag.
     */
    private boolean isRefresh = false;
    private PopSpinnerView<PumpSystemInfoEntity> spSys;
    private PumpAdapter pumpAdapter;
    private PumpInfoEntity pumpInfo;// 当前选择泵房
    /**
     * Read from the "Operator" intent extra in initView; when true, the back key exits the app
     * instead of closing this screen.
     */
    private boolean isPumpOperator;
    /**
     * Set by setControlModel just before it checks a radio button in code, so the next
     * checked-change callback clears the flag instead of sending a mode command.
     */
    private boolean isInitMode;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initBeforeSetContentView() {
        // finish() does not return from this method, so without permission the toast is shown and
        // super initialisation and injection still run for the closing activity.
        if (!SessionUtil.verifyPermission("泵房管理")) {
            CustomToast.build(mContext).showMsg(R.string.no_permission);
            finish();
        }
        super.initBeforeSetContentView();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View getContentView() {
        binding = ActivityPumpHouseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // The assignment inside the condition both stores the extra and picks the action bar
        // variant; both variants open operate records for the pumpInfo current at click time.
        if (isPumpOperator = getIntent().getBooleanExtra("Operator", false))
            ActionBarUtil.showRightViewActionBar(this, mContext.getString(R.string.model_pump), getString(R.string.operate_records), view -> ActRouter.startAct("/User/OperateRecordActivity", "PumpName", pumpInfo));
        else
            ActionBarUtil.showAllViewActionBar(this, mContext.getString(R.string.model_pump), getString(R.string.operate_records), view -> ActRouter.startAct("/User/OperateRecordActivity", "PumpName", pumpInfo));
        // 配置图标
        CompoundImageUtil.build(binding.infoFlow).setCompoundImage(R.drawable.icon_flow_day);
        // 当前系统
        spSys = findViewById(R.id.tvSystem);
        spSys.getPopSpinner().setLocation(PopSpinner.Location.Right);
    }

    @Override
    public void initData() {
        // Starts with one column; setSystemDevices switches to two columns once a system has
        // devices.
        binding.rvPump.setLayoutManager(new GridLayoutManager(mContext, 1));
        pumpAdapter = new PumpAdapter(mContext);
        binding.rvPump.setAdapter(pumpAdapter);
        // The loaded room list reaches refreshTabs through the model's PumpInfoUtil callback.
        model.getPumpRooms();
    }

    /**
     * Name of the last selected room; refreshTabs uses it to reselect the same tab after the list
     * is reloaded.
     */
    String roomName;

    @Override
    public void initListener() {
        binding.cgModel.setOnCheckedChangeListener((group, checkedId) -> {
            // The auto switch is shown only while the auto radio is checked; INVISIBLE keeps its
            // space in the layout.
            int visibility = (checkedId == R.id.rbAuto) ? View.VISIBLE : View.INVISIBLE;
            if (binding.tbAuto.getVisibility() != visibility) binding.tbAuto.setVisibility(visibility);
            // A check made in code by setControlModel: the flag is consumed and no mode command is
            // sent.
            if (isInitMode) {
                isInitMode = false;
            } else {
                // For a read-only account, refreshSystemInfo reruns spListener on the current
                // system, which sets the radio buttons back to the mode the system reports.
                if (!SessionUtil.controlable()) {
                    getContract().refreshSystemInfo();
                    CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
                    return;
                }
                // "1" for auto and "0" for manual; the second argument is true here and false for
                // the tbAuto switch.
                String mode = checkedId == R.id.rbAuto ? "1" : "0";
                presenter.getContract().configMode(mode, true, pumpInfo, spSys.getSelectItem().getValue());
            }
        });
        binding.btnEdit.setOnClickListener(v -> presenter.getContract().editSystemDevice(spSys.getSelectItem().getValue(), pumpInfo));
        pumpAdapter.setOperateListener(new OnPumpOperateListener() {

            @Override
            public void onOperate(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control) {
                presenter.getContract().controlDevice(device, operate, control, pumpInfo);
            }

            @Override
            public void onEdit(PumpSystemDeviceEntity PumpDevice) {
                presenter.getContract().editDevice(PumpDevice, pumpInfo);
            }
        });
        // 监听下拉框的选择事件
        spSys.setOnSelectListener(spListener);
        // Sends the switch state as "1" or "0" with false as the second argument.
        binding.tbAuto.setOnStateChangeListener(checked -> presenter.getContract().configMode(checked ? "1" : "0", false, pumpInfo, spSys.getSelectItem().getValue()));
        // Reloads every room; isRefresh keeps the progress bar hidden, as the refresh layout shows
        // its own indicator.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            model.getPumpRooms();
        });
        tabLayoutUtil = TabLayoutUtil.build(binding.tabLayout).enableChangeStyle().cancelClickAnimator();
        tabLayoutUtil.setOnTabSelectedListener(tab -> {// 注册事件
            // The tag is the PumpInfoEntity attached in refreshTabs; a tab without one leaves
            // roomName and the shown data unchanged.
            pumpInfo = (PumpInfoEntity) tab.getTag();
            if (pumpInfo != null) {
                roomName = pumpInfo.getPumpName();
                // 刷新系统信息
                presenter.getContract().refreshSystemInfo(pumpInfo);
                // 获取泵房的瞬时流量
                model.getPumpFlows(pumpInfo);
            }
        });
    }

    /**
     * Runs on a user selection and from refreshSystemInfo. The KZMS monitor drives the mode
     * controls; only when its value is "1" is the ZDQT monitor passed to setAutoModelStatus,
     * otherwise null hides the switch. With no KZMS monitor, setControlModel hides both controls
     * and setAutoModelStatus is not called.
     */
    private final PopSpinnerView.OnItemSelectListener<PumpSystemInfoEntity> spListener = data -> {
        getContract().refreshSystemFlow();
        // 显示系统设备
        getContract().setSystemDevices(data.getValue());
        // 显示自动和手动的切换性能
        PumpSystemDeviceMonitorEntity modeMonitor = data.getValue().findMonitor(PumpMonitorKey.KZMS);
        getContract().setControlModel(modeMonitor);
        if (modeMonitor != null) {
            // 选择是否开启自动化系统
            PumpSystemDeviceMonitorEntity autoModel = "1".equals(modeMonitor.getOpenClose()) ?
                    data.getValue().findMonitor(PumpMonitorKey.ZDQT) : null;
            getContract().setAutoModelStatus(autoModel);
        }
    };

    @Override
    public PumpRoomInterface.V getContract() {
        // A new anonymous object is built on each call, but it keeps no state of its own; every
        // callback reads and writes activity fields, so separate instances behave alike.
        return new PumpRoomInterface.V() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Skipped during pull-to-refresh so two loading indicators are not shown at once.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void refreshTabs(List<PumpInfoEntity> pumpInfoList) {
                binding.tabLayout.removeAllTabs();
                // With no rooms, both the system container and the flow info are hidden.
                binding.container.setVisibility(pumpInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.infoFlow.setVisibility(pumpInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                // The name is read once before the loop, so every tab is compared with the room
                // selected before this rebuild.
                String currentRoomName = roomName;
                TabLayout.Tab selectedTab = null;

                for (PumpInfoEntity pumpInfo : pumpInfoList) {
                    TabLayout.Tab tab = binding.tabLayout.newTab();
                    tab.setText(pumpInfo.getPumpName());
                    tab.setTag(pumpInfo);
                    // Rooms are matched by name and a null name never matches; e.g. with tabs A,
                    // B, C and roomName "B", tab B is selected; if B is gone, the first tab is
                    // chosen below.
                    boolean select = pumpInfo.getPumpName() != null && pumpInfo.getPumpName().equals(currentRoomName);
                    if (select) selectedTab = tab;
                    binding.tabLayout.addTab(tab, select);
                }

                // Falls back to the first tab; with an empty list selectedTab stays null.
                if (selectedTab == null && !TabLayoutUtil.getTabs(binding.tabLayout).isEmpty())
                    selectedTab = TabLayoutUtil.getTabs(binding.tabLayout).get(0);

                tabLayoutUtil.refreshTabs();
                binding.tabLayout.selectTab(selectedTab);
                // Ends pull-to-refresh here in case no system callback follows, e.g. when the list
                // is empty.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void setSystemDevices(PumpSystemInfoEntity system) {
                // Also ends the refresh here, whichever callback arrives first.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    isRefresh = false;
                }
                List<PumpSystemDeviceEntity> list = system.getPumpSystemDeviceEntityList();
                // Each device is stamped with its system's id so that device operations started
                // from the adapter carry it.
                for (PumpSystemDeviceEntity device : list) device.setSystemId(system.getId());
                GridLayoutManager gridLayoutManager = ((GridLayoutManager) binding.rvPump.getLayoutManager());
                if (gridLayoutManager != null)
                    gridLayoutManager.setSpanCount(list.isEmpty() ? 1 : 2);
                pumpAdapter.setItemList(list);
            }

            @Override
            public void setControlModel(PumpSystemDeviceMonitorEntity model) {// 显示自动和手动的切换性能
                binding.cgModel.setVisibility(model == null ? View.GONE : View.VISIBLE);
                binding.tbAuto.setVisibility(model == null ? View.GONE : View.VISIBLE);
                // The adapter defaults to auto mode when no mode monitor exists; otherwise "1"
                // means auto.
                pumpAdapter.setAutoModel(true);
                if (model == null) return;
                boolean isAuto = "1".equals(model.getOpenClose());
                pumpAdapter.setAutoModel(isAuto);
                int shouldCheckId = isAuto ? R.id.rbAuto : R.id.rbManual;
                // isInitMode is set only when the check really changes, because checking a button
                // that is already checked fires no callback and the flag would then swallow the
                // next user change.
                if (shouldCheckId != binding.cgModel.getCheckedRadioButtonId()) {
                    isInitMode = true;
                    RadioButton radioButton = binding.cgModel.findViewById(shouldCheckId);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void setAutoModelStatus(PumpSystemDeviceMonitorEntity monitor) {
                // The switch is hidden with no monitor and shows on only when the monitor reads
                // "1".
                binding.tbAuto.setVisibility(monitor != null ? View.VISIBLE : View.GONE);
                binding.tbAuto.setState(monitor != null && "1".equals(monitor.getOpenClose()));
            }

            @Override
            public void refreshSysList(List<KeyValueItem<PumpSystemInfoEntity>> itemList) {
                // 更新系统选择器数据，显示数量为系统个数
                spSys.refreshItems(itemList, true);
                spSys.getPopSpinner().setShowNum(itemList.size());
            }

            @Override
            public void refreshSystemInfo() {// 刷新系统信息
                // Reruns spListener on the current selection, redrawing flow, devices and mode
                // without a new request.
                spListener.onSelected(spSys.getSelectItem());
            }

            @Override
            public void refreshSystemFlow() {
                // 获取当前系统的流量
                String number = presenter.sysFlowMap.get(spSys.getSelectItem().getValue().getId());
                if (number != null) number += " m³";
                // 更新流量的信息
                binding.infoFlow.setInfo(number);
            }
        };
    }

    @Override
    public PumpRoomPresenter getPresenterInstance(PumpRoomInterface.V contract) {
        return new PumpRoomPresenter(contract);
    }

    @Override
    public PumpRoomModel getModelInstance(PumpRoomPresenter presenter, PumpRoomInterface.V contract) {
        return new PumpRoomModel(presenter, contract);
    }

    // 作为泵房操作员入口时，返回键直接退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key in operator mode exits the app and consumes the event; every other key
        // follows the default handling.
        if (isPumpOperator && keyCode == KeyEvent.KEYCODE_BACK) {
            ExitManager.exit(mContext);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty override: providers added through this overload are ignored.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }
}
