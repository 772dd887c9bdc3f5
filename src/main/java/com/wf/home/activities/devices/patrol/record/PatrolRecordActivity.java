/*
 * Shows patrol inspection records filtered by equipment, state and date range. The activity holds
 * the filter values, and the presenter's contract runs the query. initData builds the three
 * pickers and the adapter, then runs a first query with every filter empty. initListener wires
 * picker callbacks that only store the chosen filter and update its label, so a new query runs
 * only when the request button is pressed. Results come back through the view contract from
 * getContract, which fills the adapter and shows or hides the progress indicator.
 */
package com.wf.home.activities.devices.patrol.record;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.example.res.adapters.home.equips.patrol.PatrolRecordAdapter;
import com.example.res.databinding.ActivityPatrolRecordsBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.equipRequest.EquipRequest;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.FoldListDialog.FoldListDialog;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.model.FoldItem;
import com.ralneno.toolkit.views.MultiListView.MultiListPop;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordActivity extends BaseMvpActivity<PatrolRecordPresenter, PatrolRecordModel, PatrolRecordInterface.V> {

    private PatrolRecordAdapter adapter;

    private DateRangePickPop picker;
    private FoldListDialog<String> stateDialog;
    private MultiListPop equDialog;
    private ActivityPatrolRecordsBinding binding;

    /**
     * Current filter values, passed unchanged to refreshRecordList. The empty string is both the
     * initial and the reset value, and it matches the key of the first state item.
     */
    private String
            equId = "",
            status = "",
            stDate = "",
            endDate = "";

    @Override
    public View getContentView() {
        binding = ActivityPatrolRecordsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this,
                ContextCompat.getString(this, com.example.res.R.string.patrol_record_title));
    }

    @Override
    public void initData() {
        // The popup is created empty and is filled later from the callback of the equipment query.
        equDialog = new MultiListPop(((Activity) mContext));
        EquipRequest.build(mContext).queryEquipList(items -> {
            equDialog.setListData(items);
        });

        stateDialog = new FoldListDialog<>(mContext);
        List<FoldItem<String>> stateList = new ArrayList<>();
        // The first argument is the key that ends up in status. The first item's empty key equals
        // the value status starts with and returns to.
        stateList.add(new FoldItem<>("", "全部", true));
        stateList.add(new FoldItem<>("0", "正常", true));
        stateList.add(new FoldItem<>("1", "异常", true));
        stateDialog.setGradeItemList(stateList);

        adapter = new PatrolRecordAdapter(this);
        binding.rvPatrolRecord.setAdapter(adapter);

        picker = new DateRangePickPop(this);
        model.getValveList();
        // No listener has changed a filter yet, so this first query sends all four values as empty
        // strings.
        refreshRecordList();
    }

    private void refreshRecordList() {
        presenter.getContract()
                .refreshRecordList(equId, status, stDate, endDate);
    }


    @Override
    public void initListener() {
        // Confirm stores the item's key as the query id but shows the item's tag as the label.
        equDialog.setOnConfirmListener(item -> {
            binding.tvEquipName.setText(item.getTag());
            equId = item.getKey();
        });

        equDialog.setOnResetListener(() -> {
            equId = "";
            binding.tvEquipName.setText("请选择");
        });

        stateDialog.setOnItemSelectedListener(item -> {
            binding.tvState.setText(item.getValue());
            status = item.getKey();
        });

        // The label is set before the time suffixes are appended, so it shows only the yyyy-MM-dd
        // parts while the stored bounds carry times. A range from day D1 to D2 is shown as "D1~D2"
        // and queried as "D1 00:00:00" to "D2 23:59:59".
        picker.setOnRangeSelectListener((start, end) -> {
            stDate = DateTimeUtil.convertFormatDate(start, "yyyy-MM-dd");
            endDate = DateTimeUtil.convertFormatDate(end, "yyyy-MM-dd");
            binding.tvDateRange.setText(stDate + "~" + endDate);

            // Query bounds cover the whole start and end days
            stDate += " 00:00:00";
            endDate += " 23:59:59";
        });

        picker.setOnResetListener(() -> {
            stDate = "";
            endDate = "";
            binding.tvDateRange.setText("请选择");
        });

        binding.btnEquipName.setOnClickListener(this::onClick);
        binding.btnState.setOnClickListener(this::onClick);
        binding.btnDateRange.setOnClickListener(this::onClick);
        binding.btnRequest.setOnClickListener(this::onClick);

    }

    /**
     * Dispatches by comparing the clicked view with the binding's buttons. Only the request button
     * queries, using whatever filters the pickers last stored.
     */
    private void onClick(View view) {
        if (view == binding.btnEquipName) {
            equDialog.openPop();
        } else if (view == binding.btnDateRange) {
            picker.openPop(view);
        } else if (view == binding.btnState) {
            stateDialog.show();
        } else if (view == binding.btnRequest) {
            refreshRecordList();
        }
    }

    @Override
    public void addMenuProvider(MenuProvider provider,
    LifecycleOwner owner, Lifecycle.State state) {
    }

    @Override
    public PatrolRecordInterface.V getContract() {
        // Each call builds a new contract object, and getPresenterInstance receives one as the
        // presenter's view.
        return new PatrolRecordInterface.V() {
            @Override
            public void setRecordList(List<FabrDeviceInspection> list) {
                adapter.setItemList(list);
            }

            @Override
            public void setValveList(List<FoldItem<String>> list) {
            }

            @Override
            public Context getContext() {
                return PatrolRecordActivity.this.context();
            }

            // Visibility is changed only when it differs from the target. stopWait uses INVISIBLE,
            // so the indicator keeps its layout space while hidden.
            @Override
            public void startWait() {
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public PatrolRecordPresenter getPresenterInstance(PatrolRecordInterface.V v) {
        return new PatrolRecordPresenter(v);
    }

    @Override
    public PatrolRecordModel getModelInstance(PatrolRecordPresenter presenter, PatrolRecordInterface.V contract) {
        return new PatrolRecordModel(presenter, contract);
    }


}
