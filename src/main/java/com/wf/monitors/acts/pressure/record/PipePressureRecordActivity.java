/*
 * Charts pipe pressure for one IoT device over a date range. initData refreshes collection config
 * and loads the device list. showEquipList selects the first device and queries its records. A
 * device click, a date pick or a reset calls refreshList with the selected device; a null
 * selection reloads the list instead of querying. stDate and enDate start as null and stay null
 * until a range is picked or reset, so the first query receives null bounds.
 */
package com.wf.monitors.acts.pressure.record;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.databinding.ActivityCollectRecordBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.example.res.utils.charts.EntropyChart.lineChart.LegendCheckableLineChart;
import com.example.res.utils.monitorDevices.ManageDevices;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 管道压力分析
 */
public class PipePressureRecordActivity extends BaseMvpActivity<PipePressureRecordPresenter, PipePressureRecordModel, PipePressureRecordInterface.V> {

    private ActivityCollectRecordBinding binding;
    private ManageDevices<IotEquipment> manageDevices;
    private LegendCheckableLineChart pressureChart;
    private DateRangePickPop rangePicker;
    private String stDate, enDate;

    @Override
    protected View getContentView() {
        binding = ActivityCollectRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.pipe_pressure_analyze));

        // The chart is created in code and added to the container rather than declared in the
        // layout.
        pressureChart = new LegendCheckableLineChart(mContext)
                .setTitle(getString(com.example.res.R.string.pressure_valve))
                .setYLabel(getString(com.example.res.R.string.pressure) + "/Mpa");
        binding.container.addView(pressureChart);

        manageDevices = new ManageDevices<>(binding.devices, com.example.res.R.string.equip_list);
    }

    @Override
    public void initData() {
        CollectionUtil.refreshConfigInfo();
        model.getAllRtuList();
    }

    @Override
    public void initListener() {
        // The cast requires mContext to be an Activity.
        rangePicker = new DateRangePickPop((Activity) mContext);
        rangePicker.setOnResetListener(() -> {
            binding.spDateRange.setText(stDate = enDate = "");
            refreshList(manageDevices.getMonitorItemAdapter().getSelectItem());
        });
        // The upper limit is the current time and null is passed as the lower limit.
        rangePicker.setDateRange(null, new Date());
        rangePicker.setOnRangeSelectListener((st, en) -> {
            binding.spDateRange.setText((stDate = DateTimeUtil.convertFormatDate(st, "yyyy-MM-dd"))
                    + " ~ " +
                    (enDate = DateTimeUtil.convertFormatDate(en, "yyyy-MM-dd")));
            refreshList(manageDevices.getMonitorItemAdapter().getSelectItem());
        });

        binding.spDateRange.setOnClickListener(v -> rangePicker.openPop(v));
        // A tapped device goes straight to refreshList, which queries it using the current dates.
        manageDevices.setOnItemClickListener(this::refreshList);
    }

    private void refreshList(IotEquipment equip) {
        // With no device selected, the list is reloaded; showEquipList then picks the first device
        // and queries it.
        if (equip == null) {
            CollectionUtil.refreshConfigInfo();
            model.getAllRtuList();
        }
        else model.queryEquipRecord(stDate, enDate, equip.getImei());
    }

    @Override
    public PipePressureRecordInterface.V getContract() {
        return new PipePressureRecordInterface.V() {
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
            public void showEquipList(List<IotEquipment> equipList) {
                manageDevices.setItemList(equipList);
                // An empty list leaves nothing selected and sends no query.
                if (!equipList.isEmpty()) {
                    manageDevices.setSelectItem(equipList.get(0));
                    refreshList(equipList.get(0));
                }
            }

            @Override
            public void showPressureRecords(ChartData chartData) {
                // The chart takes the series map, colours and labels as separate arguments rather
                // than the ChartData object itself.
                pressureChart.setData(chartData.dataMap, chartData.colors, chartData.labels);
            }
        };
    }

    @Override
    public PipePressureRecordPresenter getPresenterInstance(PipePressureRecordInterface.V view) {
        return new PipePressureRecordPresenter(view);
    }

    @Override
    public PipePressureRecordModel getModelInstance(PipePressureRecordPresenter presenter, PipePressureRecordInterface.V view) {
        return new PipePressureRecordModel(presenter, view);
    }

    @Override
    public void onScreenClick(View view) {
        super.onScreenClick(view);
        // Markers stay on only while the tap is on the chart view; a tap anywhere else turns them
        // off.
        boolean isChartTouched = view == pressureChart.getChart();
        pressureChart.getChart().setDrawMarkers(isChartTouched);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
