/*
 * Shows a scrollable list of soil monitoring equipment with pull-to-refresh and load-more, and
 * opens the record screen from the action bar. Each gesture asks the presenter's contract for
 * data, and the result comes back through showEquipList in the view contract built by getContract.
 * The two flags isRefresh and isLoadMore are shared between the gesture listeners and that
 * callback: they decide whether the result replaces or extends the list, and which gesture
 * indicator to close. While one gesture is pending the other is refused, so a refresh and a
 * load-more never overlap.
 */
package com.wf.monitors.acts.entropy.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.SoilEntropyAdapter;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.databinding.ActivityMonitorEntropyBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.monitors.acts.entropy.record.EntropyRecordActivity;

import java.util.List;

public class PageEntropyActivity extends BaseMvpActivity<PageEntropyPresenter, PageEntropyModel, PageEntropyInterface.V> {
    private SoilEntropyAdapter adapter;
    ActivityMonitorEntropyBinding binding;
    /**
     * Each flag is set by its gesture listener before the request and cleared in showEquipList
     * when data arrives, so it stays true for the whole round trip.
     */
    private boolean isLoadMore, isRefresh;

    @Override
    protected View getContentView() {
        binding = ActivityMonitorEntropyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // The right-hand action bar view opens the record screen for the same monitor.
        ActionBarUtil.showAllViewActionBar(this, getString(R.string.tilth_monitor), getString(R.string.record_data), v -> {
            startActivity(new Intent(mContext, EntropyRecordActivity.class));
        });
        adapter = new SoilEntropyAdapter(mContext);
        binding.rvEntropy.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Config info is refreshed before the first list request, the same order the
        // pull-to-refresh listener uses.
        CollectionUtil.refreshConfigInfo();
        refreshList();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pending load-more blocks the refresh, and the spinner is closed at once; otherwise
            // the replaced list would be extended by the late page.
            if (isLoadMore) {
                CustomToast.build(mContext).showMsg(getString(R.string.toast_loading_wait));
                refreshLayout.finishRefresh();
            } else {
                isRefresh = true;
                CollectionUtil.refreshConfigInfo();
                refreshList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isRefresh) {
                CustomToast.build(mContext).showMsg(getString(R.string.toast_refreshing_wait));
                refreshLayout.finishLoadMore();
            } else {
                // The flag must be set before the request so showEquipList appends the page
                // instead of replacing the list.
                isLoadMore = true;
                presenter.getContract().loadSoilTilListData();
            }
        });
    }

    private void refreshList() {
        presenter.getContract().refreshSoilTilListData();
    }

    @Override
    public PageEntropyInterface.V getContract() {
        return new PageEntropyInterface.V() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // pb is shown only when neither gesture is in flight, since during a gesture the
                // refresh layout already shows its own indicator.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh && !isLoadMore)
                    pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void showEquipList(List<IotEquipment> iotEquipList) {
                if (isLoadMore) {
                    // This is the index of the last old item, e.g. 10 items gives 9, so after
                    // appending the view scrolls to where the new page begins.
                    int itemCount = adapter.getItemCount() - 1;
                    adapter.addItems(iotEquipList);
                    binding.rvEntropy.scrollToPosition(itemCount);
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // Any result not caused by load-more replaces the whole list; the refresh
                    // indicator is closed only if a pull started it.
                    adapter.setItemList(iotEquipList);
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public boolean isLoadAll(int count) {
                // Returns true once the adapter holds at least count items, e.g. 20 shown with
                // count 20 gives true, 19 gives false.
                return adapter.getItemCount() >= count;
            }
        };
    }

    @Override
    public PageEntropyPresenter getPresenterInstance(PageEntropyInterface.V contract) {
        return new PageEntropyPresenter(contract);
    }

    @Override
    public PageEntropyModel getModelInstance(PageEntropyPresenter presenter, PageEntropyInterface.V contract) {
        return new PageEntropyModel(presenter, contract);
    }

    /**
     * Left empty, so menu providers passed here are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }

}
