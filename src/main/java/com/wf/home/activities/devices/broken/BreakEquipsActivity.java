/*
 * Shows a paged list of equipment malfunctions, filtered by the type picked in a spinner and by
 * text typed into a search box. Spinner picks, debounced text edits and pull-to-refresh or
 * load-more gestures all lead to refreshList, which asks the presenter's contract for either a
 * fresh first page or the next page. Results come back through the view contract's setEquipList,
 * which appends to or replaces the adapter items depending on the isLoadMore flag. That flag must
 * be set before refreshList runs and is cleared when results arrive.
 */
package com.wf.home.activities.devices.broken;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.res.R;
import com.example.res.adapters.home.equips.broken.BreakEquipAdapter;
import com.example.res.adapters.home.equips.repair.model.IotEquMalfunction;
import com.example.res.databinding.ActivityBreakEquipsBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BreakEquipsActivity extends BaseMvpActivity<BreakEquipsPresenter, BreakEquipsModel, BreakEquipsInterface.V> {

    private ActivityBreakEquipsBinding binding;

    private BreakEquipAdapter equipAdapter;

    private PopSpinnerView<String> spEquipType;
    /**
     * Set by the pull-to-refresh gesture and cleared once a replacing result arrives in
     * setEquipList.
     */
    private boolean isRefresh; // 刷新

    /**
     * Chooses the append path in both refreshList and setEquipList; it stays true from the
     * load-more gesture until a page arrives or the list reports everything loaded.
     */
    private boolean isLoadMore; // 加载更多

    @Override
    protected View getContentView() {
        binding = ActivityBreakEquipsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "故障列表");
        spEquipType = findViewById(R.id.spControlType) ;
        spEquipType.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void initData() {
        // Spinner items are filled before the first request, because refreshList reads the current
        // spinner selection.
        spEquipType.refreshItems(presenter.getEquTypes());
        equipAdapter = new BreakEquipAdapter(mContext);
        binding.rvEquips.setAdapter(equipAdapter);
        // The first load runs with both flags false, so it takes the replacing path.
        refreshList();
    }

    @Override
    public void initListener() {
        // Each selection posts its own delayed refresh, and none cancels another, so quick
        // successive selections each trigger a request.
        spEquipType.setOnSelectListener(item -> handler.postDelayed(this::refreshList, 400));

        // Debounce: each length change cancels the pending runnable and posts it again, so only
        // the last edit within 800 ms leads to a request; typing three characters 200 ms apart
        // gives one request about 800 ms after the third.
        binding.etScreenEquip.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(sequence -> {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 800);
        }));
        
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                refreshList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                refreshList();
            }
        });
    }

    /**
     * Main-looper handler whose callback refreshes the list for any message; the search debounce
     * reaches it through the runnable below, which sends message 0.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        refreshList();
        return true;
    });

    private final Runnable runnable = () -> handler.sendEmptyMessage(0);

    /**
     * With no spinner selection an empty type code is sent. In load-more mode, if the list view
     * already reports everything loaded, the footer is closed and the flag reset without any
     * request; otherwise the next page is asked for with the current search text and type.
     */
    private void refreshList(){
        String equCode = spEquipType.getSelectItem() == null ? "" : spEquipType.getSelectItem().getValue() ;
        if(isLoadMore){
            if(binding.rvEquips.isLoadAll()){
                binding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }else{
                presenter.getContract().loraMoreEquipList(binding.etScreenEquip.getText().toString() , equCode);
            }
        }else{
            presenter.getContract().refreshEquipList(binding.etScreenEquip.getText().toString() , equCode);
        }
    }

    @Override
    public BreakEquipsInterface.V getContract() {
        return new BreakEquipsInterface.V() {

            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }

            @Override
            public void setEquipList(List<IotEquMalfunction> malfunctions , int total) {
                if(isLoadMore){
                    // Keeps the last existing index before appending so the view stays at the seam
                    // between old and new rows; with 20 rows shown it scrolls to position 19.
                    int oldPosition = equipAdapter.getItemCount() - 1 ;
                    equipAdapter.addItems(malfunctions);
                    binding.rvEquips.scrollToPosition(oldPosition);
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }else{
                    // Replacing path: items and total are replaced, and the view jumps to the top
                    // only when there is something to show. finishRefresh runs even when the
                    // request came from the spinner or the search box.
                    equipAdapter.setItemList(malfunctions);
                    binding.rvEquips.setTotalNum(total);
                    if(!malfunctions.isEmpty()) binding.rvEquips.scrollToPosition(0);
                    if(isRefresh) { isRefresh = false; }
                    binding.refreshLayout.finishRefresh();
                }
                // The shown count on the list view is updated after both paths, using the
                // adapter's size after the change.
                binding.rvEquips.setShowNum(equipAdapter.getShowSize());
            }
        };
    }

    @Override
    public BreakEquipsPresenter getPresenterInstance(BreakEquipsInterface.V v) {
        return new BreakEquipsPresenter(v);
    }

    @Override
    public BreakEquipsModel getModelInstance(BreakEquipsPresenter breakEquipsPresenter, BreakEquipsInterface.V v) {
        return new BreakEquipsModel(breakEquipsPresenter , v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending debounce runnables and delayed refreshes so none of them calls refreshList
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
