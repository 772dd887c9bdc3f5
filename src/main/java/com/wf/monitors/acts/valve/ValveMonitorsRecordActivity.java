/*
 * Shows flow figures and a record chart for valve devices, split over two tabs, with position 0
 * treated as the KIND_DF kind. The device passed in the intent picks the starting tab and is
 * remembered per tab in dfDevice or ckDevice. queryValveList loads the devices of a kind,
 * showEquipList picks the remembered or the first device, and refreshList stores it and requests
 * its records for stDate and enDate. Changing tab or date re-runs the list query, while clicking a
 * device fetches its records directly.
 */
package com.wf.monitors.acts.valve;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.Valve;
import com.example.res.databinding.ActivityValveMonitorsRecordBinding;
import com.example.res.staticField.Unit;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.example.res.utils.charts.EntropyChart.lineChart.LegendCheckableLineChart;
import com.example.res.utils.monitorDevices.ManageDevices;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.datetime.utils.DatePickDialog;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ValveMonitorsRecordActivity extends BaseMvpActivity<ValveMonitorsRecordPresenter, ValveMonitorsRecordModel, ValveMonitorsRecordInterface.V> {

    private ActivityValveMonitorsRecordBinding binding;
    private DatePickDialog datePicker;
    private String stDate;
    /**
     * Single day used as both start and end of the record query; both are set only by the date
     * picker.
     */
    private String enDate;
    private LegendCheckableLineChart recordChart;
    private ManageDevices<FabrDevice> manageDevices;
    /**
     * Last device chosen on each tab, kept separately so that switching tabs returns to the device
     * chosen there.
     */
    private FabrDevice dfDevice;
    private FabrDevice ckDevice;

    @Override
    protected View getContentView() {
        binding = ActivityValveMonitorsRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();

        ActionBarUtil.showLeftViewActionBar(this,getString(R.string.valve_monitors));

        FabrDevice valveMonitors = (FabrDevice) getIntent().getSerializableExtra("ValveMonitors");
        // A missing extra or an empty kind falls back to KIND_DF, so the activity opens on the
        // first tab with dfDevice left null.
        String kind = valveMonitors!=null && (valveMonitors.getKind()!=null && !valveMonitors.getKind().isEmpty()) ? valveMonitors.getKind():Valve.Type.KIND_DF;
        boolean df = Valve.Type.KIND_DF.equals(kind);// true 阀门  false 测管
        if(df) dfDevice = valveMonitors;
        else ckDevice = valveMonitors;

        // 阀门/测管
        // The tab follows the kind: "2" selects tab 0, and any other kind selects tab 1.
        binding.tabLayout.selectTab(TabLayoutUtil.getTabs(binding.tabLayout).get(df ? 0 : 1));

        binding.spDateRange.setText(DateTimeUtil.getCurrentDate());

        CompoundImageUtil.build(binding.dayFlow).setCompoundImage(R.drawable.icon_flow_day);
        CompoundImageUtil.build(binding.monthFlow).setCompoundImage(R.drawable.icon_flow_month);

        recordChart = new LegendCheckableLineChart(mContext).setTitle(getString(R.string.collected_valve));
        binding.rootView.addView(recordChart);

        manageDevices = new ManageDevices<>(binding.devices,R.string.valve_list);

        // The first list query runs here; its reply reaches showEquipList, which selects a device
        // and loads its records.
        model.queryValveList(kind);

        recordChart.setData(new ChartData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        TabLayoutUtil.build(binding.tabLayout).setOnSelectedListener(title -> {
            // The old curves are cleared at once so the previous tab's data is not shown while the
            // new kind loads.
            recordChart.setData(new ChartData());
            model.queryValveList(Valve.Type.getKind(title));
        });

        datePicker = new DatePickDialog(mContext);
        // The picker offers days from a fixed start up to the moment this listener is set up.
        datePicker.setLimitRange(DateTimeUtil.getAppointDate(2020,1,1),new Date());
        datePicker.setOnDateSelectListener(date->{
            // Picking a date sets both bounds to that one day and re-queries the list for the
            // current tab; showEquipList then reloads the remembered device's records with the new
            // bounds.
            stDate = DateTimeUtil.convertFormatDate(date,"yyyy-MM-dd");
            enDate = DateTimeUtil.convertFormatDate(date,"yyyy-MM-dd");
            binding.spDateRange.setText(stDate);
            refreshList(null);
        });

        binding.spDateRange.setOnClickListener(v -> datePicker.show());

        manageDevices.setOnItemClickListener(this::refreshList);
    }

    private void refreshList(FabrDevice d){
        // A null device means re-querying the list for the tab's kind; a device is remembered for
        // the current tab and has its records fetched.
        if(d == null){
            model.queryValveList(isDf() ? Valve.Type.KIND_DF:Valve.Type.KIND_CK);
        }else {
            if(isDf()) dfDevice = d;
            else ckDevice = d;

            if(d.getImei() != null) {
                model.queryMonitorsRecord(stDate, enDate, d.getImei());
            }else{
                // A device without an IMEI cannot be queried, so an empty record list is passed to
                // the contract instead.
                presenter.getContract().disposeRecords(new ArrayList<>());
            }
        }
    }

    private boolean isDf(){
        // Tab 0 is the KIND_DF tab, and any other position is handled as KIND_CK.
        return binding.tabLayout.getSelectedTabPosition() == 0;
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    public ValveMonitorsRecordPresenter getPresenterInstance(ValveMonitorsRecordInterface.V view) {
        return new ValveMonitorsRecordPresenter(view);
    }

    @Override
    public ValveMonitorsRecordModel getModelInstance(ValveMonitorsRecordPresenter p, ValveMonitorsRecordInterface.V view) {
        return new ValveMonitorsRecordModel(p,view);
    }

    @Override
    public ValveMonitorsRecordInterface.V getContract() {
        return new ValveMonitorsRecordInterface.V() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Visibility is set only when it differs from the target.
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                // INVISIBLE rather than GONE keeps the bar's space in the layout while it is
                // hidden.
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void showEquipList(List<FabrDevice> list) {
                manageDevices.setItemList(list);
                // The remembered device is swapped for the instance with the same id in the new
                // list; with none remembered, the first device is used, and an empty list selects
                // null and loads nothing.
                FabrDevice d = isDf() ? dfDevice:ckDevice;
                if(d == null){
                    if(!list.isEmpty()) d = list.get(0);
                }else{
                    for (FabrDevice device : list) {
                        if(device.getId().equals(d.getId())){
                            d = device;
                            break;
                        }
                    }
                }
                manageDevices.setSelectItem(d);
                if(d != null){
                    refreshList(d);
                }
            }

            @Override
            public void setFlowStatistics(String totalFlow,String monthRemainFlow) {
                binding.dayFlow.setInfo(totalFlow);
                // When a figure equals the fixed placeholder string, its unit is blanked so that
                // no unit follows that text.
                binding.dayFlow.setUnit("\u6682\u65e0".equals(totalFlow) ? "": Unit.TotalFlow);
                binding.monthFlow.setInfo(monthRemainFlow);
                binding.monthFlow.setUnit("\u6682\u65e0".equals(monthRemainFlow) ? "": Unit.TotalFlow);
            }

            @Override
            public void showEntropyRecords(ChartData datas) {
                Log.e(tag, "showEntropyRecords: "+ datas);
                recordChart.setData(datas);
            }
        };
    }

    @Override
    public void onScreenClick(View v) {
        super.onScreenClick(v);

        // Markers are drawn only while the last screen click landed on the chart itself, and any
        // other click hides them.
        boolean openMarker = v == recordChart.getChart();
        this.recordChart.getChart().setDrawMarkers(openMarker);
    }
}
