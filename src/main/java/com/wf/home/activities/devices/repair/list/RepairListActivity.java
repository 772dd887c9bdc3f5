/*
 * Lists records fetched by the presenter, filtered by type, equipment, handling state and date
 * range, and paged through a pull-to-refresh layout. The pickers built in initData only store
 * values and update labels. Queries run from onResume, a tab change, the query button, or the
 * refresh and load-more gestures, all through queryRecordList, which picks the presenter's refresh
 * or load-more call. The isRefreshing and isLoading flags record which gesture started a query.
 * setFixConserveList reads them to decide whether to replace or append rows and which indicator to
 * close.
 */
package com.wf.home.activities.devices.repair.list;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.repair.FixConserveAdapter;
import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.example.res.databinding.ActivityRepairListBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.equipRequest.EquipRequest;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.FoldListDialog.FoldListDialog;
import com.ralneno.toolkit.datetime.utils.DateRangePickDialog;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.ralneno.toolkit.views.MultiListView.MultiListPop;

import java.util.List;

public class RepairListActivity extends BaseMvpActivity<RepairListPresenter,
        RepairListModel, RepairListInterface.V> {

    private FixConserveAdapter adapter;

    private DateRangePickDialog rangePickDialog;
    private FoldListDialog<String> equDialog, stateDialog, typeDialog;
    private MultiListPop multiListPop;
    private ActivityRepairListBinding binding;

    /**
     * Set by the refresh and load-more gestures and cleared in setFixConserveList once the result
     * is shown. Queries from other triggers leave both false, so their results replace the list
     * without finishing either indicator.
     */
    private boolean isLoading, isRefreshing;

    /**
     * Filter values sent to the presenter on every query. equType starts at "1", the value the tab
     * listener assigns when the trimmed tab text matches its constant; the other filters start
     * empty.
     */
    private String
            equType = "1",
            equId = "",
            status = "",
            stDate = "",
            endDate = "";

    @Override
    protected View getContentView() {
        binding = ActivityRepairListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "设备保修");

        adapter = new FixConserveAdapter(this);
        binding.rvRepairRecord.setAdapter(adapter);

    }

    @Override
    public void initData() {
        equDialog = new FoldListDialog<>(mContext);

        stateDialog = new FoldListDialog<>(mContext);
        // The state and type item lists come from the presenter, and the key of a picked item
        // becomes status or equType.
        stateDialog.setGradeItemList(presenter.getStateList());

        typeDialog = new FoldListDialog<>(mContext);
        typeDialog.setGradeItemList(presenter.getTypeList());

        multiListPop = new MultiListPop(((Activity) mContext));
        EquipRequest.build(mContext).queryEquipList(list ->
                multiListPop.setListData(list));

        rangePickDialog = new DateRangePickDialog(mContext);
    }

    /**
     * Queries with the current filters each time the activity returns to the foreground, including
     * its first display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryRecordList(false);
    }

    @Override
    public void initListener() {
        // A tab change overwrites equType and queries at once, unlike the pickers below, which
        // wait for the query button. typeDialog writes the same field, so whichever ran last
        // decides the type sent.
        TabLayoutUtil.build(binding.tabLayout)
                .enableChangeStyle()
                .cancelClickAnimator()
                .setOnSelectedListener(s -> {
                    Log.e("initListener: ", s.trim());
                    equType = "保 修".equals(s.trim()) ? "1" : "0";
                    queryRecordList(false);
                });

        typeDialog.setOnItemSelectedListener(item -> {
            binding.tvEquipType.setText(item.getValue());
            equType = item.getKey();
        });

        equDialog.setOnItemSelectedListener(item -> {
            binding.tvEquipName.setText(item.getValue());
            equId = item.getKey();
        });

        multiListPop.setOnConfirmListener(item -> {
            equId = item.getKey();
            binding.tvEquipName.setText(item.getTag());
        });
        multiListPop.setOnResetListener(() -> {
            equId = "";
            binding.tvEquipName.setText("请选择");
        });

        stateDialog.setOnItemSelectedListener(item -> {
            binding.tvDisposeState.setText(item.getValue());
            status = item.getKey();
        });

        // As in the label, only the dates are shown; the stored bounds get their time suffixes
        // after the label is set.
        rangePickDialog.setOnRangeSelectListener((d1, d2) -> {
            stDate = DateTimeUtil.convertFormatDate(d1, "yyyy-MM-dd");
            endDate = DateTimeUtil.convertFormatDate(d2, "yyyy-MM-dd");
            binding.tvUpDate.setText(stDate + "~" + endDate);
            // Query bounds cover the whole start and end days
            stDate += " 00:00:00";
            endDate += " 23:59:59";
        });

        rangePickDialog.setOnResetListener(() -> {
            stDate = "";
            endDate = "";
            binding.tvUpDate.setText("请选择");
        });


        // Each gesture sets its flag before querying, so setFixConserveList knows whether to
        // append and which indicator to finish.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;
            queryRecordList(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoading = true;
            queryRecordList(true);
        });

        binding.btnEquipType.setOnClickListener(this::onClick);
        binding.btnEquipName.setOnClickListener(this::onClick);
        binding.btnDisposeState.setOnClickListener(this::onClick);
        binding.btnUpDate.setOnClickListener(this::onClick);
        binding.btnQuery.setOnClickListener(this::onClick);

    }

    @Override
    public RepairListInterface.V getContract() {
        return new RepairListInterface.V() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                if (pb.getVisibility() != View.VISIBLE)
                    pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void setFixConserveList(List<EquFixConserve> list) {
                // For a load-more result, the index of the last row is taken before appending, and
                // the list scrolls there. For example, with 20 rows shown, loaded is 19; after 10
                // rows are added, row 19 stays in view.
                if (isLoading) {
                    int loaded = adapter.getItemCount() - 1;
                    adapter.addItems(list);
                    binding.rvRepairRecord.scrollToPosition(loaded);
                    binding.refreshLayout.finishLoadMore();
                    isLoading = false;
                } else {
                    if (isRefreshing) {
                        isRefreshing = false;
                        binding.refreshLayout.finishRefresh();
                    }
                    adapter.setItemList(list);
                }
            }

            @Override
            public boolean loadAll(int total) {
                return adapter.getItemCount() == total;
            }
        };
    }


    /**
     * Both paths send the same five filters. isAdd selects loadMoreRecords for the next page;
     * otherwise refreshRecordList runs.
     */
    private void queryRecordList(boolean isAdd) {
        if (isAdd) {
            presenter.getContract()
                    .loadMoreRecords(equId, equType, status, stDate, endDate);
        } else {
            presenter.getContract()
                    .refreshRecordList(equId, equType, status, stDate, endDate);
        }
    }

    /**
     * Dispatches by view id from the resource module's R class. The equipment button opens
     * multiListPop, and only the query button starts a query.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == com.example.res.R.id.btn_equip_name) {
            multiListPop.openPop();
        } else if (id == com.example.res.R.id.btn_equip_type) {
            typeDialog.show();
        } else if (id == com.example.res.R.id.btn_up_date) {
            rangePickDialog.show();
        } else if (id == com.example.res.R.id.btn_dispose_state) {
            stateDialog.show();
        } else if (id == com.example.res.R.id.btn_query) {
            queryRecordList(false);
        }

    }


    @Override
    public void addMenuProvider(MenuProvider provider,
    LifecycleOwner owner, Lifecycle.State state) {
    }


    @Override
    public RepairListPresenter getPresenterInstance(RepairListInterface.V v) {
        return new RepairListPresenter(v);
    }

    @Override
    public RepairListModel getModelInstance(RepairListPresenter presenter, RepairListInterface.V contract) {
        return new RepairListModel(presenter, contract);
    }


}
