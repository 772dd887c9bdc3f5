/*
 * Charts pump-room pressure for one pump room and one of its systems over a date range. initData
 * sets a default range of today and asks the model for the pump list. showPumpList fills the
 * device list, chooses a pump and then fills the system spinner. Choosing a system, picking dates
 * or resetting them calls refreshList(false), which sends the selected system and the shared
 * stDate/enDate to the presenter's queryRecords. The result comes back through showChartData. All
 * three paths read the same date fields, so whatever range was set last applies to every later
 * query.
 */
package com.wf.monitors.acts.pressure.pump;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.adapters.home.others.OnItemClickListener;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.databinding.ActivityMonitorPumpPressureBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.example.res.utils.monitorDevices.ManageDevices;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.datetime.utils.DateRangePickDialog;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.views.PopSpinnerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 泵房分析
 */
public class PumpPressureRecordActivity extends BaseMvpActivity<PumpPressureRecordPresenter, PumpPressureRecordModel, PumpPressureRecordInterface.V> {
    /**
     * Extra key that start writes and initData reads back as the preferred pump name.
     */
    static String PumpInfo = "PumpInfo";


    /**
     * pumpName may be null; in that case showPumpList keeps the first pump in the list.
     */
    public static void start(Context context, String pumpName){
        Intent starter = new Intent(context, PumpPressureRecordActivity.class);
        starter.putExtra(PumpInfo, pumpName);
        context.startActivity(starter);
    }

    private ActivityMonitorPumpPressureBinding binding;
    private ManageDevices<PumpInfoEntity> managePumps;
    private PopSpinnerView<PumpSystemInfoEntity> spSystem;
    private DateRangePickDialog rangePicker;
    private String stDate, enDate;
    private String pumpName;

    @Override
    protected View getContentView() {
        binding = ActivityMonitorPumpPressureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.pump_pressure_analyze));
        spSystem = findViewById(com.example.res.R.id.sp_system);
        binding.chartPressure
                .setTitle(getString(com.example.res.R.string.pump_pressure_analyze))
                .setYLabel(getString(com.example.res.R.string.pressure) + "/Mpa");
        rangePicker = new DateRangePickDialog(this);
        managePumps = new ManageDevices<>(binding.devices, com.example.res.R.string.pump);
        managePumps.getBinding().etScreen.setHint("输入泵房名称");
    }

    @Override
    public void initData() {
        new LinearLayoutManager(mContext).setOrientation(LinearLayoutManager.HORIZONTAL);
        pumpName = getIntent().getStringExtra(PumpInfo);

        // The default range runs from midnight today to now and carries time parts, whereas a
        // range picked later holds dates only (yyyy-MM-dd).
        stDate = DateTimeUtil.getCurrentDate() + " 00:00:00";
        enDate = DateTimeUtil.getCurrentDateTime() + ":00";
        // Passing true only loads pumps; a chart query waits until a system is chosen through the
        // spinner, a date pick or a reset.
        refreshList(true);
    }

    @Override
    public void initListener() {
        rangePicker.setOnResetListener(() -> {
            // A reset clears both bounds and the label, then queries again with empty start and
            // end strings.
            binding.spDateRange.setText(stDate = enDate = "");
            refreshList(false);
        });
        // The upper bound is the current time and null is passed as the lower bound.
        rangePicker.setLimitRange(null, new Date());
        rangePicker.setOnRangeSelectListener((st, en) -> {
            stDate = DateTimeUtil.convertFormatDate(st, "yyyy-MM-dd");
            enDate = DateTimeUtil.convertFormatDate(en, "yyyy-MM-dd");
            binding.spDateRange.setText(stDate + " ~ " + enDate);
            refreshList(false);
        });

        binding.spDateRange.setOnClickListener(v -> rangePicker.show());
        managePumps.setOnItemClickListener(onItemSelectListener);
        spSystem.setOnSelectListener(item -> {
            refreshList(false);
        });
    }

    private void refreshList(boolean reloadPumps) {
        // The reload path never queries records; its result comes back through showPumpList.
        if (reloadPumps)  model.getPumpInfo();
        else {
            PumpSystemInfoEntity systemInfo = spSystem.getSelectItem().getValue();
            // If no system is selected, for example when the pump has no systems, no query is
            // sent.
            if (systemInfo == null) return;
            presenter.getContract().queryRecords(systemInfo, stDate, enDate);
        }
    }

    @Override
    public PumpPressureRecordInterface.V getContract() {
        return new PumpPressureRecordInterface.V() {
            @Override
            public void showPumpList(List<PumpInfoEntity> pumps) {
                // The list is replaced before the empty check, so an empty result clears the
                // displayed pumps and stops there.
                managePumps.getMonitorItemAdapter().setItemList(pumps);
                if (pumps.isEmpty()) return;
                PumpInfoEntity pump = pumps.get(0);
                // The pump whose name equals the one passed to start is preferred; if none
                // matches, the first pump stays selected. Objects.equals tolerates null names.
                if (PumpPressureRecordActivity.this.pumpName != null) {
                    for (PumpInfoEntity entity : pumps) {
                        if (Objects.equals(entity.getPumpName(), PumpPressureRecordActivity.this.pumpName)) {
                            pump = entity;
                            break;
                        }
                    }
                }
                managePumps.setSelectItem(pump);
                // The listener is called directly so the system spinner is filled for the chosen
                // pump.
                onItemSelectListener.onItemClick(pump);
            }

            @Override
            public void showChartData(ChartData chartData) {
                binding.chartPressure.setData(chartData);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Visibility is changed only when it differs from the target.
                if (pb.getVisibility() != View.VISIBLE) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                // INVISIBLE hides the indicator but keeps its layout space.
                if (pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    /**
     * Turns the chosen pump's systems into spinner items keyed by the system entity and labelled
     * with its system name, then refreshes the spinner with them.
     */
    private final OnItemClickListener<PumpInfoEntity> onItemSelectListener = new OnItemClickListener<PumpInfoEntity>() {
        @Override
        public void onItemClick(PumpInfoEntity item) {
            List<KeyValueItem<PumpSystemInfoEntity>> items = new ArrayList<>();
            for (PumpSystemInfoEntity entity : item.getPumpSystemInfoEntityList()) {
                items.add(new KeyValueItem<>(entity, entity.getSystemName()));
            }
            spSystem.refreshItems(items, true);
        }
    };

    @Override
    public PumpPressureRecordPresenter getPresenterInstance(PumpPressureRecordInterface.V view) {
        return new PumpPressureRecordPresenter(view);
    }

    @Override
    public PumpPressureRecordModel getModelInstance(PumpPressureRecordPresenter presenter, PumpPressureRecordInterface.V view) {
        return new PumpPressureRecordModel(presenter, view);
    }

    @Override
    public void onScreenClick(View view) {
        super.onScreenClick(view);
        // Markers are drawn only when the tap lands on the chart view itself; a tap anywhere else
        // turns them off.
        boolean isChartTouched = view == binding.chartPressure.getChart();
        binding.chartPressure.getChart().setDrawMarkers(isChartTouched);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
