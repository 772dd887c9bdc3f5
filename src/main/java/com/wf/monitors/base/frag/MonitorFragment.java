/*
 * Shows the monitor tab as a four-column grid of function tiles. onCreateView inflates the
 * binding, and onViewCreated builds one FunItem per monitor type, each with a localized title, an
 * icon and a route, then hands them to a FunAdapter. The RecyclerView uses the same grid manager
 * as the adapter. Each tile's route and enabled flag come from SessionUtil.verifyPermission on its
 * name constant, so tiles the session may not use carry no route. The binding is dropped in
 * onDestroyView.
 */
package com.wf.monitors.base.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.res.R;
import com.example.res.adapters.home.others.FunAdapter;
import com.example.res.adapters.home.others.models.FunItem;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentMonitorBinding;
import com.example.res.utils.router.ActLibs;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragment extends Fragment {
    /**
     * Permission names checked by monitorItem; the user never sees them, because the tiles show
     * the string resources instead.
     */
    public static final String ENTROPY = "墒情监测";
    public static final String FLOW = "流量监测";
    public static final String PRESSURE = "压力监测";
    public static final String WATER = "水位监测";
    public static final String VOLTAGE = "电压监测";
    public static final String WEATHER = "气象监测";
    public static final String VALVE = "阀门监测";
    public static final String SPORE = "孢子监测";
    public static final String INSECT = "虫情测报";
    public static final String INSECT_LAMP = "虫情测报灯";
    public static final String KNOWLEDGE = "病虫害知识库";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is usable only between those two
     * calls.
     */
    private FragmentMonitorBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMonitorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        List<FunItem> items = new ArrayList<>();
        // The order of the adds is the order of the tiles in the grid, and tests open tiles by
        // position (7 is spore, 10 the knowledge base), so inserting or reordering items shifts
        // those positions.
        items.add(monitorItem(ENTROPY, context.getString(R.string.tilth_monitor), R.drawable.icon_irr_area, ActLibs.PAGE_ENTROPY_ACTIVITY));
        items.add(monitorItem(FLOW, context.getString(R.string.model_monitor_flow), R.drawable.icon_flow_day, ActLibs.FLOWS_ACTIVITY));
        items.add(monitorItem(PRESSURE, context.getString(R.string.model_monitor_pressure), R.drawable.icon_model_pipe, ActLibs.PRESSURE_ACTIVITY));
        items.add(monitorItem(WATER, context.getString(R.string.model_monitor_water), R.drawable.icon_flow_month, ActLibs.WATER_ACTIVITY));
        items.add(monitorItem(VOLTAGE, context.getString(R.string.model_monitor_pump), R.drawable.icon_model_pump, ActLibs.VOLTAGE_ACTIVITY));
        items.add(monitorItem(WEATHER, context.getString(R.string.model_monitor_weather), R.drawable.icon_time, ActLibs.WEATHER_MONITOR_ACTIVITY));
        items.add(monitorItem(VALVE, context.getString(R.string.valve_monitors), R.drawable.icon_model_valve, ActLibs.VALVE_MONITORS_RECORD_ACTIVITY));
        items.add(monitorItem(SPORE, context.getString(R.string.spore_monitors_title), R.drawable.icon_model_machine, ActLibs.SPORE_ACTIVITY));
        items.add(monitorItem(INSECT, context.getString(R.string.insect_monitors_title), R.drawable.icon_model_equ, ActLibs.INSECT_SENTIMENT_ACTIVITY));
        items.add(monitorItem(INSECT_LAMP, context.getString(R.string.insect_lamp_title), R.drawable.icon_model_video, ActLibs.INSECT_LAMP_ACTIVITY));
        items.add(monitorItem(KNOWLEDGE, context.getString(R.string.knowledge_title), R.drawable.icon_more, ActLibs.KNOWLEDGE_BASE_ACTIVITY));

        // Four columns, so the eleven tiles fill two full rows and leave three on the third.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        // The same manager instance is given to the adapter here and to the RecyclerView below.
        FunAdapter adapter = new FunAdapter(items, context).setManager(manager);
        adapter.setMonitors();
        binding.rvMonitors.setLayoutManager(manager);
        binding.rvMonitors.setAdapter(adapter);
    }

    /**
     * Builds one tile. With the permission, the route is kept and the tile is enabled; without it,
     * the route is null and the flag is false. For example, a session lacking FLOW gets a flow
     * tile with no route.
     */
    private static FunItem monitorItem(String name, String title, int iconId, String route) {
        boolean hasPermission = SessionUtil.verifyPermission(name);
        return new FunItem(iconId, title, hasPermission ? route : null, hasPermission);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // stays alive, for instance on the back stack.
        binding = null;
    }
}
