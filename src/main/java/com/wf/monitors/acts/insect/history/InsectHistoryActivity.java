/*
 * Shows insect history records for one selected device within a date range that defaults to the
 * current day. initData asks the model for devices of the listed types; when they arrive,
 * showDeviceList fills the device popup, selects the first device and requests its first page of
 * history. Later requests come from picking a device, choosing or resetting a date range, or
 * pulling up to load more. Each of these sets loadMore, then calls refreshHistoryList with the
 * shared startDate, endDate and the selected device's IMEI, and showHistoryList reads loadMore to
 * append rows or replace the list.
 */
package com.wf.monitors.acts.insect.history;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.spore.SporeHistoryList;
import com.example.res.databinding.ActivityInsectHistoryBinding;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.wf.monitors.acts.spore.fragments.SporeCustomPopupView;
import com.wf.monitors.adapter.SporeHistoryAdapter;

import java.util.Date;
import java.util.List;

public class InsectHistoryActivity extends BaseMvpActivity<InsectHistoryPresenter, InsectHistoryModel, InsectHistoryInterface.V> {
    private ActivityInsectHistoryBinding binding;
    private SporeCustomPopupView popupView;
    private SporeHistoryAdapter adapter;
    /**
     * Selected device; it stays null until showDeviceList picks the first one or the user picks
     * from the popup, and the reset, range and pull-up handlers skip requests while it is null.
     */
    private DeviceEntity device;
    /**
     * Range bounds are day strings with a time appended, start at " 00:00:00" and end at "
     * 23:59:59", so the whole end day is included.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * True for pull-up requests; every other request resets it to false, so the reply replaces the
     * list.
     */
    private boolean loadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityInsectHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.spore_history_title));
        adapter = new SporeHistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
    }

    @Override
    protected void initData() {
        // The comma-separated device types go to the model, and the reply arrives through
        // showDeviceList.
        model.getDeviceList("worm,wormFlagship");
        // The default range covers the current day from its first second to its last.
        startDate = DateTimeUtil.convertFormatDate(new Date(), "yyyy-MM-dd") + " 00:00:00";
        endDate = DateTimeUtil.convertFormatDate(new Date(), "yyyy-MM-dd") + " 23:59:59";
    }

    @Override
    protected void initListener() {
        // One picker is built here and reused; its listeners rewrite the shared date fields before
        // reloading.
        DateRangePickPop dateRangePickPop = getDateRangePickPop();
        binding.tvInsectDate.setOnClickListener(v -> dateRangePickPop.openPop(v));

        popupView = new SporeCustomPopupView(mContext);
        // Picking a device makes it current and reloads the first page for the current date range.
        popupView.setOnPickListener(device -> {
            binding.tvInsectName.setText(device.getEquName());
            this.device = device;
            loadMore = false;
            presenter.getContract().refreshHistoryList(startDate, endDate, this.device.getImei(), loadMore);
        });

        binding.insectChooseLayout.setOnClickListener(v -> new XPopup.Builder(mContext)
                .atView(binding.insectChooseLayout)
                .isViewMode(true)
                .maxHeight(600)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popupView)
                .show());

        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            // Uses the IMEI of the currently selected device, which is set by showDeviceList or by
            // the popup; with none yet there is nothing to load.
            if (device == null) binding.refreshView.finishLoadMore();
            else presenter.getContract().refreshHistoryList(startDate, endDate, device.getImei(), loadMore);
        });
    }

    private DateRangePickPop getDateRangePickPop() {
        DateRangePickPop dateRangePickPop = new DateRangePickPop(this);
        // Reset restores the current-day range and clears the date label, then reloads only when a
        // device is selected.
        dateRangePickPop.setOnResetListener(() -> {
            startDate = DateTimeUtil.convertFormatDate(new Date(), "yyyy-MM-dd") + " 00:00:00";
            endDate = DateTimeUtil.convertFormatDate(new Date(), "yyyy-MM-dd") + " 23:59:59";
            binding.tvInsectDate.setText("");
            loadMore = false;
            if (device != null) presenter.getContract().refreshHistoryList(startDate, endDate, device.getImei(), loadMore);
        });

        dateRangePickPop.setOnRangeSelectListener((startDate, endDate) -> {
            // The lambda parameters shadow the fields, hence the this prefixes; the label shows
            // the two day strings joined by "~", and only afterwards are the times appended to the
            // stored bounds for the request.
            this.startDate = DateTimeUtil.convertFormatDate(startDate, "yyyy-MM-dd");
            this.endDate = DateTimeUtil.convertFormatDate(endDate, "yyyy-MM-dd");
            binding.tvInsectDate.setText(this.startDate + "~" + this.endDate);
            this.startDate = this.startDate + " 00:00:00";
            this.endDate = this.endDate + " 23:59:59";
            loadMore = false;
            if (device != null) presenter.getContract().refreshHistoryList(this.startDate, this.endDate, device.getImei(), loadMore);
        });

        return dateRangePickPop;
    }

    @Override
    public InsectHistoryPresenter getPresenterInstance(InsectHistoryInterface.V view) {
        return new InsectHistoryPresenter(view);
    }

    @Override
    public InsectHistoryModel getModelInstance(InsectHistoryPresenter presenter, InsectHistoryInterface.V contract) {
        return new InsectHistoryModel(presenter, contract);
    }

    @Override
    public InsectHistoryInterface.V getContract() {
        return new InsectHistoryInterface.V() {
            @Override
            public void showDeviceList(List<DeviceEntity> list) {
                // An empty device list leaves the popup empty and device null, so no history
                // request is made.
                if (!list.isEmpty()) {
                    popupView.setList(list);
                    // The first device is selected by default, and its name goes into the chooser
                    // label.
                    device = list.get(0);
                    binding.tvInsectName.setText(device.getEquName());
                    loadMore = false;
                    presenter.getContract().refreshHistoryList(startDate, endDate, device.getImei(), loadMore);
                }
            }

            @Override
            public void showHistoryList(SporeHistoryList list) {
                if (loadMore) {
                    // The footer is closed in both load-more branches; an empty page shows a
                    // no-more-data message and keeps the current rows.
                    binding.refreshView.finishLoadMore();
                    if (list.getRows().isEmpty()) {
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    } else {
                        adapter.addAll(list.getRows());
                    }
                } else {
                    // Outside load-more mode the rows replace the list; an empty result shows the
                    // empty-state layout set in initView.
                    adapter.submitList(list.getRows());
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
        };
    }

    /**
     * The override has an empty body, so menu providers passed here are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
