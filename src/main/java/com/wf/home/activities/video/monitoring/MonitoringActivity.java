/*
 * Shows monitored cameras in two tabs. The first tab lists cameras directly; the other lists the
 * cameras of the disk recorder picked in spDisk. getInitInfo fetches both the camera list and the
 * disk groups, and setCameraList stores them in cameras and disks before calling refreshView.
 * refreshView picks what to show from the selected tab, fills the adapter, and opens a confirm
 * dialog when any checked device has a view date that DateTime.judgeInvalid rates "1" or "0".
 * Pull-to-refresh runs getInitInfo again, and the adapter's player is released when the activity
 * is destroyed.
 */
package com.wf.home.activities.video.monitoring;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.adapters.home.video.monitorings.MonitorCameraAdapter;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityMonitoringBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.DateTime;
import com.lxj.xpopup.XPopup;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.wf.home.activities.video.cameras.CamerasActivity;

import java.util.ArrayList;
import java.util.List;

public class MonitoringActivity extends BaseMvpActivity<MonitoringPresenter, MonitoringModel, MonitoringInterface.V> {

    private ActivityMonitoringBinding binding;
    /**
     * Null until the first setCameraList. refreshView reads both this and disks, so it must not
     * run before then.
     */
    private List<MonitorCamera> cameras;
    private List<KeyValueItem<List<MonitorCamera>>> disks;
    private MonitorCameraAdapter cameraAdapter;
    /**
     * Set only by pull-to-refresh, so finishRefresh is called for those loads and not for the
     * first load from initData.
     */
    private boolean isRefresh;

    @Override
    protected View getContentView() {
        // Without the permission, a toast is shown and finish() is called, but the view is still
        // inflated and returned here.
        if (!SessionUtil.verifyPermission("视频监控")) {
            CustomToast.build(MonitoringActivity.this).showMsg(com.example.res.R.string.no_permission);
            finish();
        }
        binding = ActivityMonitoringBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this,
                getString(com.example.res.R.string.model_video),
                getString(com.example.res.R.string.cameras_manager),
                view -> CamerasActivity.start(mContext));

        binding.spDisk.getPopSpinner().setLocation(PopSpinner.Location.Right);

        binding.refreshLayout.setEnableLoadMore(false);

        cameraAdapter = new MonitorCameraAdapter(mContext);
        binding.rvCamera.setAdapter(cameraAdapter);
    }

    @Override
    public void initData() {
        presenter.getContract().getInitInfo();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            presenter.getContract().getInitInfo();
        });
        TabLayoutUtil.build(binding.tabLayout).enableChangeStyle()
                .cancelClickAnimator()
                .setOnSelectedListener(s -> {
                    // Until the first list arrives, setCameraList renders the chosen tab.
                    if (cameras != null) refreshView();
                });
        binding.spDisk.setOnSelectListener(item
                -> cameraAdapter.setItemList(item.getValue()));
    }

    @Override
    public MonitoringInterface.V getContract() {
        return new MonitoringInterface.V() {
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

            @Override
            public void setCameraList(List<MonitorCamera> cameras,
                                      List<KeyValueItem<List<MonitorCamera>>> disks) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                MonitoringActivity.this.cameras = cameras;
                MonitoringActivity.this.disks = disks;
                // The spinner receives the new groups before refreshView runs, so getSelectItem
                // reads the current data.
                binding.spDisk.refreshItems(disks);
                refreshView();
            }
        };
    }

    private void refreshView() {
        // Tab position 0 is the 4G tab. Any other position is treated as the disk recorder tab and
        // shows the spinner.
        boolean has4G = binding.tabLayout.getSelectedTabPosition() == 0;
        binding.spDisk.setVisibility(has4G ? View.GONE : View.VISIBLE);
        // tips only records that at least one device matched. The loops do not stop early, and the
        // dialog opens at most once per call; for example, three cameras where one returns "0"
        // give one dialog.
        boolean tips = false;
        if (has4G) {
            for (MonitorCamera camera : cameras) {
                if ("1".equals(DateTime.judgeInvalid(camera.getViewDate()))
                        || "0".equals(DateTime.judgeInvalid(camera.getViewDate()))) {
                    tips = true;
                }
            }
            if (tips) {
                showTips("您当前的4G摄像头设备存在临期或已过期设备，请及时续费以避免到期后设备无法使用！");
            }
        } else {
            // Every camera of every disk is checked, not only the cameras of the selected disk.
            for (KeyValueItem<List<MonitorCamera>> disk : disks) for (MonitorCamera camera : disk.getValue()) {
                if ("1".equals(DateTime.judgeInvalid(camera.getViewDate()))
                        || "0".equals(DateTime.judgeInvalid(camera.getViewDate()))) {
                    tips = true;
                }
            }
            if (tips) {
                showTips("您当前的硬盘录像机设备下的摄像头存在临期或已过期设备，请及时续费以避免到期后设备无法使用！");
            }
        }
        // With no disk selected, for example when disks is empty, the adapter gets an empty list.
        cameraAdapter.setItemList(has4G ? cameras : (binding.spDisk.getSelectItem() == null ?
                new ArrayList<>() : binding.spDisk.getSelectItem().getValue()));
    }

    private void showTips(String content) {
        // The confirm action is an empty lambda, so the dialog only informs.
        new XPopup.Builder(this)
                .asConfirm("提示", content, "取消", "确定",
                        () -> {

                        }, null, true)
                .show();
    }

    @Override
    public MonitoringPresenter getPresenterInstance(MonitoringInterface.V v) {
        return new MonitoringPresenter(v);
    }

    @Override
    public MonitoringModel getModelInstance(MonitoringPresenter p, MonitoringInterface.V v) {
        return new MonitoringModel(p, v);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter's player so playback does not outlive the screen.
        cameraAdapter.releasePlayer();
    }
}
