/*
 * Shows insect-lamp records for one chosen device, with a popup to switch devices and pull-up
 * paging. On startup initData asks the model for the device list. showDeviceList fills the picker,
 * selects the first entry and asks the presenter for that device's records. Picking a device and
 * pulling up both call refreshInsectList after setting the loadMore flag. showInsectList reads the
 * same flag to decide whether to replace or append, so deviceImei and loadMore are state shared
 * between the listeners and the view callbacks.
 */
package com.wf.monitors.acts.insect.lamp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.insect.InsectDevice;
import com.example.res.databinding.ActivityInsectLampBinding;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.monitors.acts.insect.device.InsectDeviceActivity;
import com.wf.monitors.acts.spore.fragments.SporeCustomPopupView;
import com.wf.monitors.adapter.InsectLampAdapter;

import java.util.List;

public class InsectLampActivity extends BaseMvpActivity<InsectLampPresenter, InsectLampModel, InsectLampInterface.V> {

    private ActivityInsectLampBinding binding;
    private InsectLampAdapter adapter;
    /**
     * IMEI of the device whose records are on screen. Load-more requests reuse it, so every path
     * that switches device must also update it.
     */
    private String deviceImei = "";
    /**
     * Set just before each list request and read again when the reply reaches showInsectList: true
     * appends a page, false replaces the whole list.
     */
    private boolean loadMore = false;
    private SporeCustomPopupView popupView;

    @Override
    protected View getContentView() {
        binding = ActivityInsectLampBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(
                this,
                getString(com.example.res.R.string.insect_lamp_title),
                getString(com.example.res.R.string.device_info),
                view -> startActivity(new Intent(mContext, InsectDeviceActivity.class)));
        adapter = new InsectLampAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // With the state view enabled, an empty submitted list shows the shared empty-list layout
        // instead of a blank recycler.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
    }

    @Override
    protected void initData() {
        model.getDeviceList("insect-okq");
    }

    @Override
    protected void initListener() {

        // Created once and reused for every popup show; showDeviceList later hands it the device
        // entries to pick from.
        popupView = new SporeCustomPopupView(mContext);
        popupView.setOnPickListener(entity -> {
            binding.tvSporeName.setText(entity.getEquName());
            deviceImei = entity.getImei();
            // Choosing a device starts a fresh list, so loadMore is cleared before the request;
            // otherwise the reply would be appended below the previous device's rows.
            this.loadMore = false;
            presenter.getContract().refreshInsectList(entity.getImei(), loadMore);
        });

        binding.sporeChooseLayout.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .atView(binding.sporeChooseLayout)
                    .isViewMode(true)
                    .maxHeight(600)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popupView)
                    .show();
        });
        // Pull-down refresh is off, so the list is only reset by picking a device, while pulling
        // up requests the next page for deviceImei.
        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setOnLoadMoreListener(layout -> {
            this.loadMore = true;
            presenter.getContract().refreshInsectList(deviceImei, loadMore);
        });
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    public InsectLampPresenter getPresenterInstance(InsectLampInterface.V v) {
        return new InsectLampPresenter(v);
    }

    @Override
    public InsectLampModel getModelInstance(InsectLampPresenter presenter, InsectLampInterface.V v) {
        return new InsectLampModel(presenter, v);
    }

    @Override
    public InsectLampInterface.V getContract() {
        return new InsectLampInterface.V() {
            @Override
            public void showDeviceList(List<DeviceEntity> list) {
                // An empty device list leaves the picker, the name label and the records
                // untouched. With devices A and B, for example, A is labelled and selected and its
                // records load as a fresh list.
                if (!list.isEmpty()) {
                    loadMore = false;
                    popupView.setList(list);
                    deviceImei = list.get(0).getImei();
                    binding.tvSporeName.setText(list.get(0).getEquName());
                    presenter.getContract().refreshInsectList(list.get(0).getImei(), loadMore);
                }
            }

            @Override
            public void showInsectList(List<InsectDevice> list) {
                if (loadMore) {
                    // The footer spinner is finished before the page is checked, so it also stops
                    // when the page is empty and only the no-more-data toast appears.
                    binding.refreshView.finishLoadMore();
                    if (list.isEmpty()) {
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    } else {
                        adapter.addAll(list);
                    }
                } else {
                    // Replies that are not pages replace the adapter contents, which also removes
                    // the rows of a previously selected device.
                    adapter.submitList(list);
                }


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

            @Override
            public boolean isLoadAll() {
                return false;
            }
        };
    }
}
