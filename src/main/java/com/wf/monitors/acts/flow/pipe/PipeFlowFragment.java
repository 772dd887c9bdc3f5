/*
 * Lists flow change statistics per device and opens the valve flow record screen for a tapped row.
 * Each load fills two lists, statistics and rows, in the same order, so a row's index in rows
 * locates its statistics entry. The click listener depends on that alignment. Pull-to-refresh
 * reloads both lists, and load-more is off.
 */
package com.wf.monitors.acts.flow.pipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.adapters.monitors.common.PumpMonitorAdapter;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.example.res.adapters.monitors.flow.model.FabrFlowChangeStatistics;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentMonitorListBinding;
import com.example.res.network.MyApi;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.ralneno.toolkit.base.BaseView;
import com.wf.monitors.acts.MonitorCall;
import com.wf.monitors.acts.flow.valve.ValveFlowRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class PipeFlowFragment extends Fragment implements BaseView {
    private FragmentMonitorListBinding binding;
    private PumpMonitorAdapter adapter;
    /**
     * Parallel to rows: index i in both lists refers to the same device.
     */
    private final List<FabrFlowChangeStatistics> statistics = new ArrayList<>();
    private final List<PumpMonitor> rows = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMonitorListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PumpMonitorAdapter(requireContext());
        // The tapped row's index in rows selects the statistics entry passed under
        // FLOW_STATISTICS.
        adapter.setOnItemClickListener(row -> ActRouter.startAct(ActLibs.VALVE_FLOW_RECORD_ACTIVITY,
                ValveFlowRecordActivity.FLOW_STATISTICS, statistics.get(rows.indexOf(row))));
        binding.rvList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadStatistics());
        loadStatistics();
    }

    private void loadStatistics() {
        // Only page 1 with 100 per page is requested; later pages are never fetched.
        MonitorCall.request(this, MyApi.getInstance().getFlowStatistics(SessionUtil.header(), null, 1, 100), result -> {
            // Both lists are cleared together so their indexes stay aligned.
            statistics.clear();
            rows.clear();
            for (FabrFlowChangeStatistics s : result.getRecords()) {
                statistics.add(s);
                // Each row shows the device name, a run-count text, the after-flow value and
                // "m³/h".
                rows.add(new PumpMonitor(s.getDeviceName(), "运行" + s.getRunCount() + "次", s.getAfterFlow(), "m³/h"));
            }
            adapter.setItemList(rows);
        });
    }

    @Override
    public void startWait() {
    }

    @Override
    public void stopWait() {
        // Ends the pull-to-refresh after both success and error.
        binding.refreshLayout.finishRefresh();
    }
}
