/*
 * Lists spore history records for one chosen device within a date range, fetching further pages on
 * pull-up. initData asks the model for the spore devices, and showDeviceList then selects the
 * first one and issues the first history request. After that, the device picker, the date range
 * popup and the load-more gesture each issue a request through the presenter with the current
 * start, end and device IMEI. The loadMore field is shared state: each request path sets it just
 * before calling, and showHistoryList reads it to decide whether the returned rows replace the
 * list or are appended.
 */
package com.wf.monitors.acts.spore.history;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.R;
import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.spore.SporeHistoryList;
import com.example.res.databinding.ActivitySporeHistoryBinding;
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

public class SporeHistoryActivity extends BaseMvpActivity<SporeHistoryPresenter, SporeHistoryModel, SporeHistoryInterface.V> {

    private ActivitySporeHistoryBinding binding;
    /**
     * Start and end bounds sent with every history request, as full date-time strings; initData
     * and the reset action set them to the whole current day.
     */
    private String startDate = "";
    private String endDate = "";
    private SporeCustomPopupView popupView;
    private SporeHistoryAdapter adapter;
    /**
     * Device whose IMEI is sent with requests; it stays null until the device list arrives or one
     * is picked, and each request path either sets it or checks it first.
     */
    private DeviceEntity device;
    /**
     * True while the pending request is a load-more page and false for a fresh query.
     */
    private boolean loadMore = false;
    @Override
    protected View getContentView() {
        binding = ActivitySporeHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();

        ActionBarUtil.showLeftViewActionBar(this,getString(R.string.spore_history_title));

        adapter = new SporeHistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The empty-state layout is shown in place of rows whenever the list is empty.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this,com.ralneno.toolkit.R.layout.view_list_empty);

    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    protected void initData() {
        model.getDeviceList("spore");
        startDate = DateTimeUtil.convertFormatDate(new Date(),"yyyy-MM-dd") + " 00:00:00";
        endDate = DateTimeUtil.convertFormatDate(new Date(),"yyyy-MM-dd") + " 23:59:59";
    }

    @Override
    protected void initListener() {
        DateRangePickPop dateRangePickPop = getDateRangePickPop();

        binding.tvSporeDate.setOnClickListener(dateRangePickPop::openPop);

        // One popup instance is kept and reused for every opening, so the device list set in
        // showDeviceList persists between openings.
        popupView = new SporeCustomPopupView(mContext);
        popupView.setOnPickListener(item -> {
            binding.tvSporeName.setText(item.getEquName());
            device = item;
            // Picking a device starts a fresh query, so the flag is cleared before requesting.
            this.loadMore = false;
            presenter.getContract().refreshHistoryList(startDate,endDate,device.getImei(),loadMore);
        });

        binding.sporeChooseLayout.setOnClickListener(v->{
            new XPopup.Builder(mContext)
                    .atView(binding.sporeChooseLayout)
                    .isViewMode(true)
                    .maxHeight(600)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popupView)
                    .show();
        });

        // Pull-to-refresh is off, so this gesture is the only list gesture that requests data;
        // fresh queries come from the pickers.
        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> {
            this.loadMore = true;
            // With no device selected yet there is nothing to load.
            if (device == null) binding.refreshView.finishLoadMore();
            else presenter.getContract().refreshHistoryList(startDate,endDate,device.getImei(),loadMore);
        });
    }

    private DateRangePickPop getDateRangePickPop() {
        DateRangePickPop dateRangePickPop = new DateRangePickPop(this);
        dateRangePickPop.setOnResetListener(() -> {
            startDate = DateTimeUtil.convertFormatDate(new Date(),"yyyy-MM-dd") + " 00:00:00";
            endDate = DateTimeUtil.convertFormatDate(new Date(),"yyyy-MM-dd") + " 23:59:59";
            // Reset restores today's range and empties the label; the request is skipped until a
            // device exists.
            binding.tvSporeDate.setText("");
            this.loadMore = false;
            if (device != null) presenter.getContract().refreshHistoryList(startDate,endDate,device.getImei(),loadMore);
        });
        dateRangePickPop.setOnRangeSelectListener((d1, d2) -> {
            startDate = DateTimeUtil.convertFormatDate(d1,"yyyy-MM-dd");
            endDate = DateTimeUtil.convertFormatDate(d2,"yyyy-MM-dd");
            // The label shows only the two yyyy-MM-dd days, and the time suffixes are appended
            // afterwards, so picking a single day d yields the range d 00:00:00 to d 23:59:59.
            binding.tvSporeDate.setText(startDate+"~"+endDate);
            startDate += " 00:00:00";
            endDate += " 23:59:59";
            this.loadMore = false;
            if (device != null) presenter.getContract().refreshHistoryList(startDate,endDate,device.getImei(),loadMore);
        });
        return dateRangePickPop;
    }

    @Override
    public SporeHistoryPresenter getPresenterInstance(SporeHistoryInterface.V view) {
        return new SporeHistoryPresenter(view);
    }

    @Override
    public SporeHistoryModel getModelInstance(SporeHistoryPresenter p, SporeHistoryInterface.V view) {
        return new SporeHistoryModel(p,view);
    }

    @Override
    public SporeHistoryInterface.V getContract() {
        // A new anonymous view implementation is created on each call; the model and presenter
        // report results through its methods.
        return new SporeHistoryInterface.V() {
            @Override
            public void showDeviceList(List<DeviceEntity> deviceList) {
                // An empty list changes nothing and leaves device null, so the date actions and
                // load-more send no request.
                if(!deviceList.isEmpty()) {
                    popupView.setList(deviceList);
                    device = deviceList.get(0);
                    binding.tvSporeName.setText(device.getEquName());
                    loadMore = false;
                    presenter.getContract().refreshHistoryList(startDate,endDate,device.getImei(),loadMore);
                }
            }

            @Override
            public void showHistoryList(SporeHistoryList history) {
                if(loadMore) {
                    // The load-more spinner is stopped on each load-more reply; an empty page only
                    // shows a no-more-data toast and keeps the existing rows.
                    binding.refreshView.finishLoadMore();
                    if (history.getRows().isEmpty()) {
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    }else{
                        adapter.addAll(history.getRows());
                    }
                }else{
                    // A fresh query replaces all rows, and an empty result brings up the
                    // empty-state view.
                    adapter.submitList(history.getRows());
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
}
