/*
 * Shows a form for creating or editing an irrigation group, with its name, irrigated area and a
 * grid of selectable valves grouped by area. initData picks the mode from the serialized group in
 * the intent, then asks the model for the area list keyed by the group id. The model answers
 * through the contract's setAreaValveList, which fills the area spinner and gives the selected
 * area's devices to the adapter. The submit view checks the fields, writes them and the
 * comma-joined device ids into the shared group, and sends it to the model as an edit or a create.
 * operateSucceed then closes the screen.
 */
package com.wf.home.activities.irrigate.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.others.SelectValvesAdapter;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.databinding.ActivityGroCreateBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CheckBoxUtil;
import com.ralneno.toolkit.views.PopSpinnerView;

import java.util.List;

/** 轮灌组: 新建轮灌组 */
public class GroCreateActivity extends BaseMvpActivity<GroCreatePresenter, GroCreateModel,
        GroCreateInterface.V> {

    /**
     * Key for the serialized group that start puts in the intent and initData reads back; a null
     * value there means create mode.
     */
    private static final String INTENT_KEY = "IrrGroup";

    private ActivityGroCreateBinding binding;

    private SelectValvesAdapter adapter;
    /**
     * Either the group being edited or a new one made in initData, so it is non-null once initData
     * has run; form values reach it only when submit is pressed.
     */
    private FabrIrrigationGroup group;
    private boolean isEdit;
    /**
     * Placeholder id given to a new group so the adapter and the area request get an id; submit
     * swaps it for "" before the group is sent.
     */
    private final String defaultId = ".";
    /**
     * True while a pull-to-refresh load runs; it stops startWait from showing the progress bar and
     * tells setAreaValveList to end the refresh animation.
     */
    private boolean isRefresh;

    /**
     * Each spinner entry pairs an area label with the devices in that area.
     */
    private PopSpinnerView<List<FabrDevice>> spArea;

    @Override
    protected View getContentView() {
        binding = ActivityGroCreateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        spArea = findViewById(R.id.sp_area);
        spArea.setGravity(Gravity.START);
        CheckBoxUtil.setDrawable(binding.cbSelected, R.drawable.bg_cb_irr_group);
        CheckBoxUtil.setDrawable(binding.cbSelectAll, R.drawable.bg_cb_irr_group);

        RecyclerView rv = findViewById(R.id.rvSelectValves);
        // Valves are laid out in two columns.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SelectValvesAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Null when start was called with a null group, which selects create mode below.
        group = (FabrIrrigationGroup) getIntent().getSerializableExtra(INTENT_KEY);
        isEdit = group != null;
        ActionBarUtil.showLeftViewActionBar(this, getString(isEdit ? R.string.edit_irr_group : R.string.create_irr_group));
        if (isEdit) {
            binding.equipName.setText(group.getName());
            binding.etGroupIrrArea.setText(group.getIrrigatedArea());
        } else {//新建灌溉组时，没有分组id，临时写一个id
            group = new FabrIrrigationGroup();
            group.setId(defaultId);
        }
        // In create mode both the adapter and the area request receive the placeholder id ".".
        adapter.setGroupId(group.getId());
        model.getAreaList(group.getId());
    }

    @Override
    public void initListener() {
        binding.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) ->
                adapter.setShowSelected(isChecked));
        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) ->
                adapter.selectAll(isChecked));
        //刷新已选中的数量
        adapter.setOnItemClickListener(() ->
                binding.selectValueNum.setInfo(String.valueOf(adapter.getSelectedItems().size())));

        // isRefresh is set before the request so the startWait callback skips the progress bar.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            model.getAreaList(group.getId());
        });
        //设置过滤关键字
        binding.etScreen.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(adapter::setScreenKey));
        //选中区域，刷新列表
        spArea.setOnSelectListener(item -> adapter.setItemList(item.getValue()));
        binding.spLocation.setOnClickListener(v -> {
            // Checks run in the order name, area, then valves, and the first failure shows a toast
            // and returns; fields that passed earlier checks stay written into group even when a
            // later check fails.
            String name = binding.equipName.getText().toString();
            if (name.isEmpty()) {
                CustomToast.build(mContext).showMsg(getString(R.string.enter_group_name));
                return;
            }
            group.setName(name);
            name = binding.etGroupIrrArea.getText().toString();
            if (name.isEmpty()) {
                CustomToast.build(mContext).showMsg(getString(R.string.enter_group_area));
                return;
            }
            group.setIrrigatedArea(name);
            List<FabrDevice> deviceList = adapter.getSelectedItems();
            if (deviceList.isEmpty()) {
                CustomToast.build(mContext).showMsg(getString(R.string.toast_select_valves));
                return;
            }
            // Device ids 3 and 7 build "3,7,", and removing the last character gives "3,7"; the
            // list is known to be non-empty here, so there is always a trailing comma to delete.
            StringBuilder sb = new StringBuilder();
            for (FabrDevice device : deviceList) {
                sb.append(device.getId()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            group.setDeviceIds(sb.toString());
            // Once reset, the id is no longer ".", so a second submit after a failed create keeps
            // sending "".
            if (group.getId().equals(defaultId)) group.setId("");
            if (isEdit) {
                model.editIrrGroup(group);
            } else {
                model.createIrrGroup(group);
            }
        });
    }

    @Override
    public GroCreateInterface.V getContract() {
        return new GroCreateInterface.V() {
            @Override
            public String getGroupId() {
                return group.getId();
            }

            @Override
            public void operateSucceed() {
                finish();
            }

            @Override
            public void setAreaValveList(List<KeyValueItem<List<FabrDevice>>> valves) {
                // The flag is cleared on the first result, so later loads show the progress bar
                // again.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                spArea.refreshItems(valves);
                // After each load, the adapter shows the devices of whichever area the spinner
                // reports as selected.
                adapter.setItemList(spArea.getSelectItem().getValue());
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Pull-to-refresh has its own indicator, so the bar is shown only for other loads
                // and only when not already visible.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public GroCreatePresenter getPresenterInstance(GroCreateInterface.V v) {
        return new GroCreatePresenter(v);
    }

    @Override
    public GroCreateModel getModelInstance(GroCreatePresenter groCreatePresenter, GroCreateInterface.V v) {
        return new GroCreateModel(groCreatePresenter, v);
    }

    /**
     * 启动当前界面的静态方法
     * @param context   上下文
     * @param group     传入group为null 创建轮灌组
     *                  否则，为编辑
     */
    public static void start(Context context, FabrIrrigationGroup group) {
        // A null group is stored as a null extra, which initData reads back as create mode.
        Intent intent = new Intent(context, GroCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, group);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Empty override, so providers passed here are never registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
