/*
 * Shows water level readings for a pump picked from a spinner, plus a chart of its level record
 * over a date range. getPumpInfo fills the spinner through showPumpList. Selecting an item fills
 * the level rows, stores pumpId and sysId, and calls getLevelRecord, whose chart data comes back
 * through showLevelRecord. stDate and enDate hold the range that the selection listener and the
 * date dialog share, and both a reset and a range pick re-request the record for the stored pump.
 * isRefresh ties pull-to-refresh to the refresh animation and the progress bar.
 */
package com.wf.monitors.acts.water;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.monitors.common.model.WaterLevelMonitor;
import com.example.res.databinding.ActivityMonitorWaterBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.datetime.utils.DateRangePickDialog;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.ralneno.toolkit.views.text.InfoTextView;

import java.util.List;

public class WaterActivity extends BaseMvpActivity<WaterPresenter, WaterModel, WaterInterface.V> {
    private ActivityMonitorWaterBinding binding;

    private PopSpinnerView<List<WaterLevelMonitor>> spPump;

    private boolean isRefresh;

    /**
     * Initial bounds only; initData replaces both with today's start and the current time.
     */
    private String stDate = "2024-05-20 00:00:00";
    private String enDate = "2024-05-20 12:00:00";

    /**
     * Set from the selected item's levels. While it is null, the selection listener makes no
     * record request.
     */
    private String pumpId = null;

    private String sysId = null;

    @Override
    protected View getContentView() {
        binding = ActivityMonitorWaterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(R.string.model_monitor_water));
        spPump = findViewById(R.id.sp_pump);
        spPump.getPopSpinner().setLocation(PopSpinner.Location.Right);
        binding.recordChart.setTitle(getString(R.string.water_level)).setYLabel(getString(R.string.water_level) + "/m");

        CompoundImageUtil.build(binding.updateTime)
                .setIconPadding(6)
                .setCompoundImage(com.example.res.R.drawable.icon_time);
        binding.viewEmpty.tvContent.setText(getString(R.string.no_liquid_level));

        // Only pull-down refresh is used here.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // The range runs from midnight today to now, and ":00" appends a seconds field to the
        // current date-time text.
        stDate = DateTimeUtil.getCurrentDate() + " 00:00:00";
        enDate = DateTimeUtil.getCurrentDateTime() + ":00";
        model.getPumpInfo();
    }

    @Override
    public void initListener() {
        spPump.setOnSelectListener(onItemSelectListener);

        //日期选择
        DateRangePickDialog dateRangePickDialog = new DateRangePickDialog(mContext);
        dateRangePickDialog.setOnResetListener(() -> {
            // Clears both bounds and the shown range, then reloads the current pump's record with
            // empty bounds.
            stDate = "";
            enDate = "";
            binding.spDateRange.setText("");
            model.getLevelRecord(pumpId, stDate, enDate, sysId);
        });

        dateRangePickDialog.setOnRangeSelectListener((d1, d2) -> {
            // Picked dates keep only the yyyy-MM-dd part, so these bounds carry no time, unlike
            // the ones set in initData.
            stDate = DateTimeUtil.convertFormatDate(d1, "yyyy-MM-dd");
            enDate = DateTimeUtil.convertFormatDate(d2, "yyyy-MM-dd");
            binding.spDateRange.setText(stDate + " ~ " + enDate);
            model.getLevelRecord(pumpId, stDate, enDate, sysId);
        });

        binding.spDateRange.setOnClickListener(v -> dateRangePickDialog.show());


        //更新数据
        binding.refreshLayout.setOnRefreshListener(v -> {
            isRefresh = true;
            model.getPumpInfo();
        });
    }

    @Override
    public WaterInterface.V getContract() {
        return new WaterInterface.V() {
            @Override
            public void showPumpList(List<KeyValueItem<List<WaterLevelMonitor>>> items) {
                if (isRefresh) {
                    // Reset here, so later loads that are not pull refreshes show the progress bar
                    // again.
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }

                // Read before refreshItems replaces the list, so the same pump can be found again
                // by key among the new items.
                KeyValueItem<List<WaterLevelMonitor>> selectItem = spPump.getSelectItem();
                spPump.refreshItems(items, true);
                if (selectItem != null) {
                    // Swaps the old object for the new item with the same key so the spinner gets
                    // fresh values. If there is no match, the old item is kept.
                    for (KeyValueItem<List<WaterLevelMonitor>> item : items) {
                        if (item.getKey().equals(selectItem.getKey())) {
                            selectItem = item;
                            break;
                        }
                    }
                    spPump.refreshItem(selectItem, true);
                }
                // An empty list removes the content area from the layout and shows the empty-state
                // view. Otherwise the empty view is hidden but keeps its space.
                binding.clWater.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                binding.viewEmpty.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void showLevelRecord(ChartData chartData) {
                binding.recordChart.setData(chartData);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                if (pb.getVisibility() != View.VISIBLE && !isRefresh) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public WaterPresenter getPresenterInstance(WaterInterface.V view) {
        return new WaterPresenter(view);
    }

    @Override
    public WaterModel getModelInstance(WaterPresenter presenter, WaterInterface.V view) {
        return new WaterModel(presenter, view);
    }

    @Override
    public void onScreenClick(View v) {
        super.onScreenClick(v);
        // Chart markers are drawn only when the tapped view is the chart itself; any other tap
        // turns them off.
        binding.recordChart.getChart().setDrawMarkers(v == binding.recordChart.getChart());
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }

    private final PopSpinnerView.OnItemSelectListener<List<WaterLevelMonitor>> onItemSelectListener = item -> {
        // The update time shown is when the selection is handled, not a time read from the data.
        String collectTime = DateTimeUtil.getCurrentDateTime();
        // Cleared before the null check, so a null selection leaves no level rows.
        binding.levelContainer.removeAllViews();
        if (item == null) {
            return;
        }
        for (WaterLevelMonitor level : item.getValue()) {
            InfoTextView infoTextView = new InfoTextView(mContext);
            infoTextView.setTag(level.waterLevelTag + "：");
            infoTextView.setInfo(level.waterLevel);
            infoTextView.setUnit(" m");
            binding.levelContainer.addView(infoTextView);

            // Each level overwrites these, so the last entry's IDs win. An empty list keeps the
            // IDs from the previous selection.
            pumpId = level.pumpId;
            sysId = level.systemId;
        }
        binding.updateTime.setInfo(collectTime);

        if (pumpId != null)
            model.getLevelRecord(pumpId, stDate, enDate, sysId);
    };
}
