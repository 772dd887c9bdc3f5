/*
 * Lists pump flow totals. The list loads when the view is created and again on pull-to-refresh.
 * Each entry becomes a row named by its pump and system, labeled by its period, and showing the
 * total flow with its unit. The fragment is its own BaseView, so MonitorCall's stopWait ends the
 * refresh indicator. Load-more is disabled, and each load replaces the whole list.
 */
package com.wf.monitors.acts.flow.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.adapters.monitors.common.PumpMonitorAdapter;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountBySystem;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentMonitorListBinding;
import com.example.res.network.MyApi;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.example.res.staticField.Unit;
import com.ralneno.toolkit.base.BaseView;
import com.wf.monitors.acts.MonitorCall;

import java.util.ArrayList;
import java.util.List;

public class PumpFlowFragment extends Fragment implements BaseView {
    private FragmentMonitorListBinding binding;
    private PumpMonitorAdapter adapter;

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
        binding.rvList.setAdapter(adapter);
        // Only pull-to-refresh is enabled, because loadFlows makes a single request for the whole
        // list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadFlows());
        loadFlows();
    }

    private void loadFlows() {
        MonitorCall.request(this, MyApi.getInstance().getPumpFlow(SessionUtil.header(), new PumpFlowQueryBody(null)), flows -> {
            List<PumpMonitor> rows = new ArrayList<>();
            for (PumpFlowCountBySystem flow : flows) {
                // "day" maps to the daily label and "month" to the monthly label. Any other type,
                // including null, gets the yearly label.
                String type = "day".equals(flow.getType()) ? "日累计" : "month".equals(flow.getType()) ? "月累计" : "年累计";
                rows.add(new PumpMonitor(flow.getPumpName() + " " + flow.getSystemName(), type, flow.getTotalFlow(), Unit.TotalFlow));
            }
            // setItemList replaces the list instead of adding to it.
            adapter.setItemList(rows);
        });
    }

    /**
     * No waiting UI is shown at the start of a request; only stopWait acts.
     */
    @Override
    public void startWait() {
    }

    @Override
    public void stopWait() {
        // Runs after both success and error, so the pull-to-refresh always ends.
        binding.refreshLayout.finishRefresh();
    }
}
