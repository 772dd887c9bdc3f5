/*
 * Pipe pressure monitor list. When the view is created it sets up the list adapter, a button to
 * the pipe pressure record screen and pull-to-refresh, then loads RTU pressure devices. The
 * fragment passes itself to MonitorCall as the BaseView. Its stopWait closes the refresh layout
 * after loads started on creation as well as after loads started by a pull.
 */
package com.wf.monitors.acts.pressure.pipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.SoilEntropyAdapter;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentMonitorListBinding;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseView;
import com.wf.monitors.acts.MonitorCall;
import com.wf.monitors.acts.pressure.record.PipePressureRecordActivity;

public class PipePressureFragment extends Fragment implements BaseView {
    private FragmentMonitorListBinding binding;
    /**
     * Created in onViewCreated, so loadDevices must not run before the view exists.
     */
    private SoilEntropyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMonitorListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SoilEntropyAdapter(requireContext());
        binding.rvList.setAdapter(adapter);
        // The shared list layout keeps this button for other screens. Here it is made visible and
        // relabelled as the pressure analysis entry.
        binding.btnRecords.setVisibility(View.VISIBLE);
        binding.btnRecords.setText(R.string.pipe_pressure_analyze);
        binding.btnRecords.setOnClickListener(v -> startActivity(new Intent(requireContext(), PipePressureRecordActivity.class)));
        // Load-more is turned off, so only pull-to-refresh reloads. Every load repeats the same
        // fixed page request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadDevices());
        // Runs once per view creation, before the first device load.
        CollectionUtil.refreshConfigInfo();
        loadDevices();
    }

    private void loadDevices() {
        // The device type is fixed to IotEquipment.RTU_PRESSURE. On success the result's records
        // are given to the adapter.
        MonitorCall.request(this, MyApi.getInstance().getMonitorInfo(SessionUtil.header(), IotEquipment.RTU_PRESSURE, null, 1, 100),
                result -> adapter.setItemList(result.getRecords()));
    }

    /**
     * Nothing is shown when a request starts.
     */
    @Override
    public void startWait() {
    }

    @Override
    public void stopWait() {
        // Ends the pull-to-refresh state once a request completes.
        binding.refreshLayout.finishRefresh();
    }
}
