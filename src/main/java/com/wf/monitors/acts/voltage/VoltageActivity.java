/*
 * Shows a table of pump monitor readings for one pump group picked from a pop spinner. The model's
 * getPumpInfo loads the groups at start and on pull-to-refresh, and the results come back through
 * the contract's setPumpList, which refills both the spinner and the table adapter. The isRefresh
 * flag lets setPumpList end the refresh animation and keeps startWait from showing the progress
 * bar during a pull refresh. Picking a spinner item only swaps the table rows and sends no new
 * request.
 */
package com.wf.monitors.acts.voltage;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.monitors.common.PumpMonitorAdapter;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.example.res.databinding.ActivityMonitorVoltageBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.views.PopSpinnerView;

import java.util.ArrayList;
import java.util.List;

public class VoltageActivity extends BaseMvpActivity<VoltagePresenter, VoltageModel, VoltageInterface.V> {
    private ActivityMonitorVoltageBinding binding;

    private PopSpinnerView<List<PumpMonitor>> spPump;

    private PumpMonitorAdapter pumpMonitorAdapter;

    private boolean isRefresh;

    @Override
    protected View getContentView() {
        binding = ActivityMonitorVoltageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(R.string.model_monitor_pump));
        // Looked up with findViewById instead of through the binding.
        spPump = findViewById(R.id.sp_dateRange);
        spPump.getPopSpinner().setLocation(PopSpinner.Location.Right);
    }

    @Override
    public void initData() {
        model.getPumpInfo();

        // setPumpList and the spinner listener both write to this adapter, so it must exist before
        // either of them runs.
        pumpMonitorAdapter = new PumpMonitorAdapter(mContext);
        binding.tableElectricityPre.setAdapter(pumpMonitorAdapter);
    }

    @Override
    public void initListener() {
        // A selection replaces the table rows with the chosen item's value list and does not call
        // the model.
        spPump.setOnSelectListener(item -> pumpMonitorAdapter.setItemList(item.getValue()));
        binding.refreshLayout.setOnRefreshListener(v -> {
            // Marks the load as a pull refresh, so setPumpList finishes the animation and
            // startWait leaves the progress bar hidden.
            isRefresh = true;
            model.getPumpInfo();
        });
    }

    @Override
    public VoltageInterface.V getContract() {
        return new VoltageInterface.V() {
            @Override
            public void setPumpList(List<KeyValueItem<List<PumpMonitor>>> items) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                }
                // When the list is empty, the table is cleared. Otherwise it switches to whatever
                // item the spinner selects after the refresh.
                spPump.refreshItems(items);
                if (!items.isEmpty())
                    pumpMonitorAdapter.setItemList(spPump.getSelectItem().getValue());
                else pumpMonitorAdapter.setItemList(new ArrayList<>());
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Shows the bar only if it is not already visible and the load was not started by
                // pull-to-refresh, which has its own indicator.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                // INVISIBLE rather than GONE, so the bar keeps its layout space.
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public VoltagePresenter getPresenterInstance(VoltageInterface.V view) {
        return new VoltagePresenter(view);
    }

    @Override
    public VoltageModel getModelInstance(VoltagePresenter presenter, VoltageInterface.V view) {
        return new VoltageModel(presenter, view);
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
