/*
 * Shows one drainage tube at a time and sends its commands, wired through an MVP trio in which
 * this activity supplies the view contract. initData asks the presenter for a refresh, and the
 * model's result comes back through showDarkTubes. That callback fills the picker popup with every
 * tube, shows the first one and syncs the run-mode radio group. Picking another tube swaps it into
 * the single-row list. Row buttons send open, stop and liquid-level commands, the row menu opens
 * edit and delete, and Add opens the same form empty.
 */
package com.wf.home.activities.dark;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.common.model.DarkTubes;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.wf.home.adapter.DarkTubesAdapter;
import com.wf.home.databinding.ActivityDarkTubesBinding;
import com.wf.home.view.CustomAddDevicePopup;
import com.wf.home.view.CustomEditPopup;
import com.wf.home.view.OnEditItemClickListener;
import com.wf.home.view.PipeCustomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DarkTubesActivity extends BaseMvpActivity<DarkTubesPresenter, DarkTubesModel, DarkTubesInterface.V> {
    private ActivityDarkTubesBinding binding;
    private DarkTubesAdapter adapter;
    private PipeCustomPopupView popupView;
    /**
     * The tube being shown; run-mode changes are sent for this tube's id.
     */
    private DarkTubes darkTubes;
    /**
     * Set just before the code checks a radio button itself, so the change callback it triggers is
     * swallowed instead of sending a run-mode command; that callback resets it.
     */
    private boolean isInitMode = false;

    @Override
    protected View getContentView() {
        binding = ActivityDarkTubesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, mContext.getString(com.example.res.R.string.model_dark_tubes));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DarkTubesAdapter();
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
        binding.recyclerView.setAdapter(adapter);


        popupView = new PipeCustomPopupView(mContext);
        popupView.setOnPipeItemClickListener(item -> {
            darkTubes = item;
            binding.tvPipeName.setText(item.getPipeName());
            // A runMode of "1" selects automatic. Any other value, including null, selects manual,
            // because "1".equals is null-safe.
            int checkedId = "1".equals(item.getRunMode()) ? com.wf.home.R.id.rbAuto : com.wf.home.R.id.rbManual;
            if (checkedId != binding.cgModel.getCheckedRadioButtonId()) {
                // The flag is only raised when the checked button really changes. Checking a
                // button that is already checked raises no change event, so the flag would linger
                // and swallow the user's next real change.
                isInitMode = true;
                ((RadioButton) binding.cgModel.findViewById(checkedId)).setChecked(true);
            }
            // The list shows exactly one tube, so a picker selection replaces the row instead of
            // adding to it.
            adapter.getItems().clear();
            adapter.add(item);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // false restarts paging from the first page rather than loading the next one.
        presenter.getContract().refreshDarkTubesList(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnAdd.setOnClickListener(v -> {
            editDarkTubes(null);
        });

        binding.pipeLayout.setOnClickListener(v -> {
            // The picker opens under the pipe row and is capped at 600 px tall.
            new XPopup.Builder(mContext).atView(binding.pipeLayout).isViewMode(true).maxHeight(600).popupPosition(PopupPosition.Bottom).asCustom(popupView).show();
        });

        binding.cgModel.setOnCheckedChangeListener((group, checkedId) -> {
            // A check made while showing loaded data must not send a command
            if(isInitMode) {
                isInitMode = false;
            } else {
                Log.e("-----", "" + checkedId);
                // The radio choice maps to the run-mode code "1" for auto and "0" for manual.
                String mode = checkedId == com.example.res.R.id.rbAuto ? "1" : "0";
                model.controlRunMode(darkTubes.getId(), mode);
            }
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnMenu, (baseQuickAdapter, view, position) -> {
            // A fresh edit/delete popup is built on each tap, anchored to the row's menu button,
            // and destroyed when dismissed.
            new XPopup.Builder(mContext).isTouchThrough(true).isDestroyOnDismiss(true).atView(view.findViewById(com.example.res.R.id.btnMenu)).hasShadowBg(true).asCustom(new CustomEditPopup(this, new OnEditItemClickListener() {
                @Override
                public void onEdit() {
                    editDarkTubes(baseQuickAdapter.getItem(position));
                }

                @Override
                public void onDelete() {
                    DarkTubes data = baseQuickAdapter.getItem(position);
                    model.deleteDarkTubes(data.getId());
                }
            })).show();
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnOpen, (baseQuickAdapter, view, position) -> {
            DarkTubes data = baseQuickAdapter.getItem(position);
            // Open and Stop share the operate type "open" and differ only in the control code:
            // "01" to open, "00" to stop.
            model.controlDarkTubes(data.getId(), "open", "01");
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnStop, (baseQuickAdapter, view, position) -> {
            DarkTubes data = baseQuickAdapter.getItem(position);
            model.controlDarkTubes(data.getId(), "open", "00");
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnHighLiquid, (baseQuickAdapter, view, position) -> {
            DarkTubes data = baseQuickAdapter.getItem(position);
            // This sends the high and low setpoints held in the loaded tube item, not values typed
            // on this screen.
            model.controlPipeLiquid(data.getId(), data.getSetHighYw(), data.getSetLowYw());
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnLowLiquid, (baseQuickAdapter, view, position) -> {
            DarkTubes data = baseQuickAdapter.getItem(position);
            model.controlPipeLiquid(data.getId(), data.getSetHighYw(), data.getSetLowYw());
        });
    }

    /**
     * A null argument means a new tube, with an empty form. Otherwise the form is prefilled with
     * the tube's name and device, and the result is saved against its id.
     */
    private void editDarkTubes(DarkTubes data) {
        String name = data != null ? data.getPipeName() : "";
        String device = data != null ? data.getImei() : "";
        new XPopup.Builder(mContext).isTouchThrough(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new CustomAddDevicePopup(mContext, "暗管", name, device, (deviceId, pipeName) -> {
            if (data != null) {
                // With no device picked, the tube's stored IoT equipment id is sent in its
                // place.
                String iotEquId = deviceId.isEmpty() ? data.getIotEquId() : deviceId;
                model.editDarkTubes(data.getId(), iotEquId, pipeName);
            } else {
                model.addDarkTubes(deviceId, pipeName);
            }
        })).show();
    }

    @Override
    public DarkTubesInterface.V getContract() {
        // Each call returns a new stateless adapter that forwards to this activity's views and
        // progress bar.
        return new DarkTubesInterface.V() {
            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }

            @Override
            public void showDarkTubes(List<DarkTubes> values) {
                // With no tubes, the mode selector is hidden and the list and picker are left as
                // they were.
                binding.cgModel.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
                if (!values.isEmpty()) {
                    popupView.setList(values);

                    darkTubes = values.get(0);
                    binding.tvPipeName.setText(darkTubes.getPipeName());
                    int checkedId = "1".equals(darkTubes.getRunMode()) ? com.example.res.R.id.rbAuto : com.example.res.R.id.rbManual;
                    if(checkedId != binding.cgModel.getCheckedRadioButtonId()) {
                        isInitMode = true;
                        RadioButton button = binding.cgModel.findViewById(checkedId);
                        button.setChecked(true);
                    }

                    // Only the first tube is shown. subList is a view of values, so it is copied
                    // into a new list before being handed to the adapter.
                    adapter.submitList(new ArrayList<>(values.subList(0, 1)));
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        };
    }

    @Override
    public DarkTubesPresenter getPresenterInstance(DarkTubesInterface.V v) {
        return new DarkTubesPresenter(v);
    }

    @Override
    public DarkTubesModel getModelInstance(DarkTubesPresenter presenter, DarkTubesInterface.V view) {
        return new DarkTubesModel(presenter, view);
    }
}
