/*
 * Shows one device's flow change records, given a FabrFlowChangeStatistics under FLOW_STATISTICS.
 * initView reads the imei and sets up the list. initData loads the summary totals and the first
 * page of records. The date range picker, pull-to-refresh and load-more all go through
 * loadRecords, which reads the shared imei, stDate, enDate and total fields. Without an imei no
 * request is made. stopWait closes the progress bar and both refresh states after every request.
 */
package com.wf.monitors.acts.flow.valve;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.monitors.common.PumpMonitorAdapter;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.example.res.adapters.monitors.flow.model.FabrFlowChangeStatistics;
import com.example.res.adapters.monitors.valve.model.SwitchFlow;
import com.example.res.common.base.PageRequestHelper;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityValveFlowRecordBinding;
import com.example.res.network.MyApi;
import com.example.res.staticField.Unit;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.wf.monitors.acts.MonitorCall;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ValveFlowRecordActivity extends BaseActivity implements BaseView {
    /**
     * PipeFlowFragment uses this intent extra key to pass the tapped device's statistics.
     */
    public static final String FLOW_STATISTICS = "FlowStatistics";

    private ActivityValveFlowRecordBinding binding;
    private PumpMonitorAdapter adapter;
    private final PageRequestHelper pageHelper = new PageRequestHelper(20, 20);
    /**
     * stDate and enDate are null until a range is picked and again after a reset. They are passed
     * unchanged to every record request.
     */
    private String imei, stDate, enDate;
    /**
     * Total record count from the latest page reply. Load-more stops once the adapter holds at
     * least this many items.
     */
    private int total;

    @Override
    protected View getContentView() {
        binding = ActivityValveFlowRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        FabrFlowChangeStatistics valve = (FabrFlowChangeStatistics) getIntent().getSerializableExtra(FLOW_STATISTICS);
        // imei stays null when the extra is missing, which turns initData and loadRecords into
        // no-ops.
        imei = valve == null ? null : valve.getImei();
        ActionBarUtil.showLeftViewActionBar(this, valve == null ? getString(R.string.model_monitor_flow) : valve.getDeviceName());
        adapter = new PumpMonitorAdapter(mContext);
        binding.rvRecords.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (imei == null) return;
        // The summary reads the runCount and totalFlow fields of the JSON result as strings and
        // appends the total flow unit.
        MonitorCall.request(this, MyApi.getInstance().getFlowChangeStatistics(SessionUtil.header(), imei), result ->
                binding.tvStatistics.setText("运行次数：" + result.get("runCount").getAsString() + "    累计流量："
                        + result.get("totalFlow").getAsString() + Unit.TotalFlow));
        loadRecords(false);
    }

    @Override
    protected void initListener() {
        DateRangePickPop rangePicker = new DateRangePickPop(this);
        // No earliest date is set, and the latest selectable date is the current date.
        rangePicker.setDateRange(null, new Date());
        rangePicker.setOnResetListener(() -> {
            // A reset clears both dates and the label, then reloads from the first pager.
            stDate = enDate = null;
            binding.spDateRange.setText("");
            loadRecords(false);
        });
        rangePicker.setOnRangeSelectListener((st, en) -> {
            // Both ends are formatted as yyyy-MM-dd before being shown and sent, and every change
            // of range reloads from the first pager.
            stDate = DateTimeUtil.convertFormatDate(st, "yyyy-MM-dd");
            enDate = DateTimeUtil.convertFormatDate(en, "yyyy-MM-dd");
            binding.spDateRange.setText(stDate + " ~ " + enDate);
            loadRecords(false);
        });
        binding.spDateRange.setOnClickListener(rangePicker::openPop);
        binding.refreshLayout.setOnRefreshListener(layout -> loadRecords(false));
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Example: with total 45 and 40 items shown, one more page is fetched. Once 45 items
            // are shown, a pull only closes the load-more footer.
            if (adapter.getItemCount() >= total) layout.finishLoadMore();
            else loadRecords(true);
        });
    }

    private void loadRecords(boolean loadMore) {
        if (imei == null) return;
        // Load-more takes the next pager from pageHelper.load. Every other caller takes
        // pageHelper.refresh.
        PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
        MonitorCall.request(this, MyApi.getInstance().getFlowChangeRecord(SessionUtil.header(), imei, stDate, enDate,
                pager.page, pager.pageSize), result -> {
            total = result.getTotal();
            List<PumpMonitor> rows = new ArrayList<>();
            for (SwitchFlow flow : result.getRecords()) {
                // A status of "1" labels the row as valve opened, and any other value as valve
                // closed.
                rows.add(new PumpMonitor(flow.getSwitchTime(), "1".equals(flow.getStatus()) ? "开阀" : "关阀",
                        flow.getFlow(), "m³/h"));
            }
            // Load-more appends and all other loads replace, so the adapter count is what gets
            // compared with total.
            if (loadMore) adapter.addItems(rows);
            else adapter.setItemList(rows);
        });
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
        // Both finish calls run whether a refresh or a load-more started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
