/*
 * Shows temperature and humidity history charts for one selected soil equipment, with an equipment
 * list and a date range filter. initData asks the model for all equipment; showEquipList fills the
 * list, selects the first entry and requests its records. The model answers through
 * showEntropyTempRecords, whose flag chooses which chart receives the data. The date strings
 * stDate and enDate are shared by the picker callbacks and refreshList, and every record query
 * uses whatever range they currently hold. Tapping a chart turns on value markers for both charts,
 * and tapping elsewhere turns them off.
 */
package com.wf.monitors.acts.entropy.record;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityCollectRecordBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.example.res.utils.charts.EntropyChart.lineChart.LegendCheckableLineChart;
import com.example.res.utils.dialogs.EntropyPipeDialog;
import com.example.res.utils.monitorDevices.ManageDevices;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.utils.DensityUtil;

import java.util.Date;
import java.util.List;

public class EntropyRecordActivity extends
        BaseMvpActivity<EntropyRecordPresenter, EntropyRecordModel, EntropyRecordInterface.V> {
    private ManageDevices<IotEquipment> manageDevices;

    /**
     * Held as yyyy-MM-dd text; both stay null until a range is picked, become empty strings after
     * a reset, and are passed to queryEquipRecord unchanged.
     */
    private String stDate, enDate;

    private ActivityCollectRecordBinding binding;
    private DateRangePickPop rangePicker;
    private LegendCheckableLineChart tempChart, humChart;

    @Override
    protected View getContentView() {
        binding = ActivityCollectRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // The dialog is created once and reused on every click of the right action, each time
        // showing the soil data of the session's collection.
        EntropyPipeDialog dialog = new EntropyPipeDialog(mContext);
        ActionBarUtil.showAllViewActionBar(this, getString(R.string.tilth_analyse), getString(R.string.monitor_sketch_map), v -> {
            dialog.showData(SessionUtil.getCollection().getSoil(), true);
        });

        // Each setter returns the chart itself, so the title and the Y label with its unit can be
        // chained.
        tempChart = new LegendCheckableLineChart(mContext)
                .setTitle(getString(R.string.temp_valve))
                .setYLabel(getString(R.string.temp) + "/℃");
        humChart = new LegendCheckableLineChart(mContext)
                .setTitle(getString(R.string.hum_valve))
                .setYLabel(getString(R.string.hum) + "/%");

        binding.container.addView(tempChart);
        // Only the humidity chart gets these params, giving it a 12dp gap below the temperature
        // chart.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = DensityUtil.dip2px(mContext, 12);
        binding.container.addView(humChart, params);

        manageDevices = new ManageDevices<>(binding.devices, R.string.equip_list);
    }

    @Override
    public void initData() {
        model.getAllRtuList();
    }

    @Override
    public void initListener() {
        // The cast assumes mContext is this activity.
        rangePicker = new DateRangePickPop((Activity) mContext);
        // A reset clears both dates and the label, then queries the selected equipment again with
        // the empty range.
        rangePicker.setOnResetListener(() -> {
            stDate = "";
            enDate = "";
            binding.spDateRange.setText("");
            refreshList(manageDevices.getMonitorItemAdapter().getSelectItem());
        });
        // No lower bound is given, and the current date is the upper bound.
        rangePicker.setDateRange(null, new Date());
        rangePicker.setOnRangeSelectListener((startDate, endDate) -> {
            stDate = DateTimeUtil.convertFormatDate(startDate, "yyyy-MM-dd");
            enDate = DateTimeUtil.convertFormatDate(endDate, "yyyy-MM-dd");
            // The label shows the chosen range as start ~ end in the same yyyy-MM-dd format that
            // is sent to the model.
            binding.spDateRange.setText(stDate + " ~ " + enDate);
            CollectionUtil.refreshConfigInfo();
            refreshList(manageDevices.getMonitorItemAdapter().getSelectItem());
        });
        binding.spDateRange.setOnClickListener(v -> rangePicker.openPop(v));

        // Clicking an equipment item reloads that item's records using the current date range.
        manageDevices.setOnItemClickListener(this::refreshList);
    }

    private void refreshList(IotEquipment equip) {
        // With no selection the whole equipment list is fetched again, and showEquipList then
        // selects the first item and queries it.
        if (equip == null) {
            CollectionUtil.refreshConfigInfo();
            model.getAllRtuList();
        } else {
            model.queryEquipRecord(stDate, enDate, equip.getImei());
        }
    }

    @Override
    public EntropyRecordInterface.V getContract() {
        return new EntropyRecordInterface.V() {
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
            public void showEquipList(List<IotEquipment> iotEquipList) {
                manageDevices.setItemList(iotEquipList);
                // An empty list leaves both charts as they were; otherwise the first item becomes
                // the selection and its records are requested.
                if (!iotEquipList.isEmpty()) {
                    manageDevices.setSelectItem(iotEquipList.get(0));
                    refreshList(iotEquipList.get(0));
                }

            }

            @Override
            public void showEntropyTempRecords(ChartData chartData, boolean isTemp) {
                // Both charts take the same ChartData fields, and isTemp alone decides which one
                // is redrawn.
                if (isTemp) {
                    Log.e(tag, "showEntropyTempRecords: " + new Gson().toJson(chartData.dataMap));
                    tempChart.setData(chartData.dataMap, chartData.colors, chartData.labels);
                } else {
                    humChart.setData(chartData.dataMap, chartData.colors, chartData.labels);
                }
            }
        };
    }

    @Override
    public EntropyRecordPresenter getPresenterInstance(EntropyRecordInterface.V contract) {
        return new EntropyRecordPresenter(contract);
    }

    @Override
    public EntropyRecordModel getModelInstance(EntropyRecordPresenter presenter, EntropyRecordInterface.V contract) {
        return new EntropyRecordModel(presenter, contract);
    }

    @Override
    public void onScreenClick(View view) {
        super.onScreenClick(view);
        // Markers are on for both charts only when the tap lands on one of them, so tapping
        // anywhere else hides them on both.
        boolean isDrawMarkers = view == tempChart.getChart() || view == humChart.getChart();
        tempChart.getChart().setDrawMarkers(isDrawMarkers);
        humChart.getChart().setDrawMarkers(isDrawMarkers);
    }

    /**
     * Left empty, so menu providers passed here are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }
}
