/*
 * Pump pressure screen. It requests pumps with an empty PumpInfoEntity query and fills a spinner
 * with them. Selecting a pump fills the pressure table from that pump's monitors, then requests
 * its flow records and sums day, month and year totals into three labels. loadPumps runs on
 * creation and on pull-to-refresh and then redraws whatever the spinner has selected. The records
 * button opens the record screen for the selected pump, or with null when nothing is selected.
 */
package com.wf.monitors.acts.pressure.pressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.monitors.common.PumpMonitorAdapter;
import com.example.res.adapters.monitors.common.model.MonitorMap;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountBySystem;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentPumpPressureBinding;
import com.example.res.network.MyApi;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.example.res.staticField.Unit;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.wf.monitors.acts.MonitorCall;
import com.wf.monitors.acts.pressure.pump.PumpPressureRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class PumpPressureFragment extends Fragment implements BaseView {
    private FragmentPumpPressureBinding binding;
    /**
     * Alias of binding.spPump, assigned before any listener or load uses it.
     */
    private PopSpinnerView<PumpInfoEntity> spPump;
    private PumpMonitorAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPumpPressureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spPump = binding.spPump;
        adapter = new PumpMonitorAdapter(requireContext());
        binding.tablePressure.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadPumps());
        // A null selection clears the table and skips the flow request.
        spPump.setOnSelectListener(item -> showPump(item == null ? null : item.getValue()));
        binding.btnRecords.setOnClickListener(v -> {
            KeyValueItem<PumpInfoEntity> item = spPump.getSelectItem();
            // Passes the item's key, or null when the spinner holds no selection.
            PumpPressureRecordActivity.start(requireContext(), item == null ? null : item.getKey());
        });
        loadPumps();
    }

    private void loadPumps() {
        MonitorCall.request(this, MyApi.getInstance().getPumpInfo(SessionUtil.header(), new PumpInfoEntity()), pumps -> {
            List<KeyValueItem<PumpInfoEntity>> items = new ArrayList<>();
            // Each spinner item pairs the pump entity with its pump name.
            for (PumpInfoEntity pump : pumps) items.add(new KeyValueItem<>(pump, pump.getPumpName()));
            spPump.refreshItems(items);
            // After the items are replaced, the current selection is shown directly, or the table
            // is cleared when nothing is selected.
            KeyValueItem<PumpInfoEntity> item = spPump.getSelectItem();
            showPump(item == null ? null : item.getValue());
        });
    }

    private void showPump(PumpInfoEntity pump) {
        // The table is set before the null check, so losing the selection still empties it.
        adapter.setItemList(pump == null ? new ArrayList<>() : MonitorMap.getPumpMonitors(pump, MonitorMap.Type_Pressure));
        if (pump == null) return;
        // Flow totals need a separate request per selected pump. The three labels keep their
        // previous text until it succeeds, including when the selection becomes null.
        MonitorCall.request(this, MyApi.getInstance().getPumpFlow(SessionUtil.header(), new PumpFlowQueryBody(pump.getId())), flows -> {
            binding.dayFlow.setText("日累计\n" + sum(flows, "day") + Unit.TotalFlow);
            binding.monthFlow.setText("月累计\n" + sum(flows, "month") + Unit.TotalFlow);
            binding.yearFlow.setText("年累计\n" + sum(flows, "year") + Unit.TotalFlow);
        });
    }

    /**
     * Adds totalFlow for every entry whose type equals the given key, then formats it with two
     * decimals. For example, day entries "1.5" and "2.25" give "3.75", and no matching entries
     * give "0.00".
     */
    private static String sum(List<PumpFlowCountBySystem> flows, String type) {
        double sum = 0;
        for (PumpFlowCountBySystem flow : flows) {
            // type.equals tolerates a null flow type. A matching entry whose totalFlow is null
            // throws NullPointerException, and a non-numeric one throws NumberFormatException.
            if (type.equals(flow.getType())) sum += Double.parseDouble(flow.getTotalFlow());
        }
        // String.format uses the default locale, so the decimal separator follows the device's
        // language settings.
        return String.format("%.2f", sum);
    }

    @Override
    public void startWait() {
    }

    @Override
    public void stopWait() {
        // Ends the pull-to-refresh state after both the pump list and flow requests.
        binding.refreshLayout.finishRefresh();
    }
}
