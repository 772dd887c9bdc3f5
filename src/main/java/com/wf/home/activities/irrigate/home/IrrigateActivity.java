/*
 * Shows one list screen with two tabs, irrigation plans and irrigation records, which share one
 * RecyclerView whose adapter is swapped when the tab changes. Every list request goes through
 * refreshList, which passes the popup's filter content and the load-more flag to the presenter
 * contract. Results come back through the view contract's setList, which either appends a page or
 * replaces the list. The isRefresh and isLoadMore flags keep pull-to-refresh and load-more from
 * running together and decide how a result is applied. The list is queried again on each resume,
 * tab switch, filter confirmation and reported successful operation.
 */
package com.wf.home.activities.irrigate.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.IrrPlanAdapter;
import com.example.res.adapters.home.irrigate.irrigate_task.records.IrrRecordAdapter;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityIrrigateBinding;
import com.example.res.staticField.Irrigation;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.ScreenPop.IrrScreenPop;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.wf.home.activities.irrigate.detail.IrrPlanDetailActivity;
import com.wf.home.activities.irrigate.edit.PlanEditActivity;
import com.wf.home.activities.irrigate.group.setting.GroSettingActivity;

import java.util.List;

public class IrrigateActivity extends BaseMvpActivity<IrrigatePresenter, IrrigateModel, IrrigateInterface.V> implements View.OnClickListener {
    private ActivityIrrigateBinding binding;
    private IrrPlanAdapter planAdapter;
    private IrrRecordAdapter recordAdapter;
    /**
     * Filter popup. Besides the filter content, it stores which tab is active through
     * setPagerType, and setList reads that back through isPlan.
     */
    private IrrScreenPop pop;
    /**
     * True from a load-more gesture until setList appends the page; it is also passed to queryList
     * as its last argument.
     */
    private boolean isLoadMore;
    /**
     * True from a pull-to-refresh until setList replaces the list and finishes the refresh
     * animation.
     */
    private boolean isRefresh;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected View getContentView() {
        binding = ActivityIrrigateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    
    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, Irrigation.IrrPlan);
        CompoundImageUtil.build(binding.btnAddPlan).setSize(10, 10).setCompoundImage(R.drawable.icon_add);
    }
    
    @Override
    public void initData() {
        planAdapter = new IrrPlanAdapter(mContext);
        recordAdapter = new IrrRecordAdapter(mContext);
        binding.rvIrrigate.setAdapter(planAdapter);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the screens started here shows a fresh list.
        // refreshList dereferences pop, so initListener must have run before this.
        refreshList();
    }
    
    @Override
    public void initListener() {
        pop = new IrrScreenPop(this);
        pop.setOnClickListener(this::refreshList);
        binding.btnScreen.setOnClickListener(this);
        binding.btnAddPlan.setOnClickListener(this);
        // Tabs report their label. Only the label equal to Irrigation.IrrPlan selects the plan
        // view, and any other label shows records.
        TabLayoutUtil.build(binding.tabLayout).enableChangeStyle().cancelClickAnimator().setOnSelectedListener(str -> refreshRvLayout(Irrigation.IrrPlan.equals(str)));
        planAdapter.setOnItemClickListener(new IrrPlanAdapter.OnItemClickListener() {
            @Override
            public void onDelete(String planCode) {
                // Deletion and suspension go straight to the model; the list is queried again only
                // when the contract's operateSucceed is called.
                model.deletePlan(planCode);
            }
            
            @Override
            public void onSuspend(String planCode) {
                model.suspendPlan(planCode);
            }
            
            @Override
            public void onChanged(FabrIrrigationPlan changePlan) {
                PlanEditActivity.start(mContext, changePlan);
            }
            
            @Override
            public void onCheck(FabrIrrigationPlan checkPlan) {
                IrrPlanDetailActivity.start(mContext, checkPlan);
            }
        });
        // A refresh is refused while a load-more is pending and the gesture is finished at once
        // with a wait toast, so the two requests never overlap.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            if (isLoadMore) {
                CustomToast.build(mContext).showMsg(getString(R.string.toast_refreshing_wait));
                layout.finishRefresh();
            } else {
                isRefresh = true;
                refreshList();
            }
        });
        // Load-more is likewise refused while a refresh is pending.
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (isRefresh) {
                CustomToast.build(mContext).showMsg(getString(R.string.toast_loading_wait));
                layout.finishLoadMore();
            } else {
                isLoadMore = true;
                refreshList();
            }
        });
        
        findViewById(R.id.btn_irr_group).setOnClickListener(v -> GroSettingActivity.start(mContext));
    }
    
    private void refreshRvLayout(boolean show) {
        // Must come before refreshList, because setList picks its adapter from pop.isPlan().
        // INVISIBLE keeps the button's space in the layout.
        pop.setPagerType(show);
        binding.btnAddPlan.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.rvIrrigate.setAdapter(show ? planAdapter : recordAdapter);
        refreshList();
    }
    
    private void refreshList() {
        presenter.getContract().queryList(pop.getScreenContent(), "", "", isLoadMore);
    }
    
    @Override
    public IrrigateInterface.V getContract() {
        return new IrrigateInterface.V() {
            @Override
            public void setList(List<FabrIrrigationPlan> list, int totalNum) {
                // The adapter is chosen from the popup's page type rather than read back from the
                // RecyclerView, so it matches what refreshRvLayout set.
                BaseRecyclerViewAdapter rvAdapter = recordAdapter;
                if (pop.isPlan()) rvAdapter = planAdapter;
                
                if (isLoadMore) {
                    isLoadMore = false;
                    // Keeps the old last index before appending. For example, with 20 items this
                    // is 19; 10 more are added and the view scrolls to index 19, keeping the join
                    // in sight.
                    int size = rvAdapter.getItemCount() - 1;
                    rvAdapter.addItems(list);
                    binding.rvIrrigate.scrollToPosition(size);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    rvAdapter.setItemList(list);
                    // The total is set only on a full replace; load-more results keep the total
                    // given with the first page.
                    binding.rvIrrigate.setTotalNum(totalNum);
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                }
                
                // The shown count is updated after both branches.
                binding.rvIrrigate.setShowNum(rvAdapter.getShowSize());
            }
            
            @Override
            public void operateSucceed() {
                refreshList();
            }
            
            @Override
            public boolean isLoadAll() {
                return binding.rvIrrigate.isLoadAll();
            }
            
            @Override
            public void setSysList(List<PumpSystemInfoEntity> pumpList) {
                planAdapter.setSysList(pumpList);
            }
            
            @Override
            public Context getContext() {
                return mContext;
            }
            
            @Override
            public void startWait() {
                // Keeps the centre progress bar hidden while a refresh or load-more is pending,
                // because the refresh layout is already showing that gesture.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh && !isLoadMore)
                    pb.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }
        };
    }
    
    /**
     * Left empty, so menu providers passed to this activity are not registered.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_screen) {
            pop.openPop(findViewById(R.id.layout));
        } else if (v.getId() == R.id.btn_add_plan) {
            // Accounts without control rights only get a browse-only toast. Other accounts open
            // the editor with null, unlike onChanged, which passes an existing plan.
            if (!SessionUtil.controlable())
                CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
            else PlanEditActivity.start(mContext, null);
        }
    }
    
    @Override
    public IrrigatePresenter getPresenterInstance(IrrigateInterface.V v) {
        return new IrrigatePresenter(v);
    }
    
    @Override
    public IrrigateModel getModelInstance(IrrigatePresenter presenter, IrrigateInterface.V v) {
        return new IrrigateModel(presenter, v);
    }
}
