/*
 * Lists well pumps in pages and lets the user add, edit, delete, open and stop them.
 * Pull-to-refresh and load-more both go through the presenter's refreshWellPumpList, and the
 * loadMore field tells showWellPumpList whether to append the result or replace the list. Add and
 * edit share one popup built in editWellPump, while delete, open and stop call the model directly
 * from the item buttons. After add, edit and delete, the model itself reloads the first page, and
 * stopWait ends any running refresh or load-more animation.
 */
package com.wf.home.activities.well;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.common.model.WellPump;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wf.home.adapter.WellPumpAdapter;
import com.wf.home.databinding.ActivityWellPumpBinding;
import com.wf.home.view.CustomAddDevicePopup;
import com.wf.home.view.CustomEditPopup;
import com.wf.home.view.OnEditItemClickListener;

import java.util.List;

public class WellPumpActivity extends BaseMvpActivity<WellPumpPresenter, WellPumpModel, WellPumpInterface.V> {

    private ActivityWellPumpBinding binding;
    private WellPumpAdapter adapter;
    /**
     * Set before a load-more request and cleared when its result arrives, so a refresh result is
     * not appended.
     */
    private boolean loadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityWellPumpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, mContext.getString(com.example.res.R.string.model_well_pumps));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WellPumpAdapter();
        // With the state view enabled, an empty list shows view_list_empty instead of blank space.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Passing false asks for the first page.
        presenter.getContract().refreshWellPumpList(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null pump opens the popup in add mode.
        binding.btnAdd.setOnClickListener(v -> editWellPump(null));

        // Each item's menu button opens a popup anchored at that button. The popup is destroyed on
        // dismiss, so a new one is built on every tap.
        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnMenu, (baseQuickAdapter, view, position) ->
                new XPopup.Builder(mContext)
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(view.findViewById(com.example.res.R.id.btnMenu))
                        .hasShadowBg(true)
                        .asCustom(new CustomEditPopup(this, new OnEditItemClickListener() {
                            @Override
                            public void onEdit() {
                                editWellPump(baseQuickAdapter.getItem(position));
                            }

                            @Override
                            public void onDelete() {
                                // Delete is sent straight away with the item's id, with no confirm
                                // step.
                                WellPump item = baseQuickAdapter.getItem(position);
                                model.deleteWellPump(item.getId());
                            }
                        }))
                        .show()
        );

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnOpen, (baseAdapter, view, position) -> {
            WellPump item = baseAdapter.getItem(position);
            // Open sends operateType "open" with controlCode "01"; stop sends "close" with "00".
            // The list is not reloaded afterwards.
            model.controlWellPump(item.getId(), "open", "01");
        });

        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnStop, (baseAdapter, view, position) -> {
            WellPump item = baseAdapter.getItem(position);
            model.controlWellPump(item.getId(), "close", "00");
        });

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag is set before the request because showWellPumpList reads it when the
                // page comes back.
                loadMore = true;
                presenter.getContract().refreshWellPumpList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMore = false;
                presenter.getContract().refreshWellPumpList(false);
            }
        });
    }

    private void editWellPump(WellPump wellPump) {
        // In add mode, the name and IMEI fields start empty.
        String name = wellPump != null ? wellPump.getWellName() : "";
        String imei = wellPump != null ? wellPump.getImei() : "";
        new XPopup.Builder(mContext)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new CustomAddDevicePopup(mContext,
                        "机井泵", name, imei, (deviceId, inputName) -> {
                            if (wellPump != null) {
                                // When editing, no picked device falls back to the pump's IotEquId.
                                // When adding, an empty device id is sent as it is.
                                String iotEquId = deviceId.isEmpty() ? wellPump.getIotEquId() : deviceId;
                                model.editWellPump(wellPump.getId(), iotEquId, inputName);
                            } else {
                                model.addWellPump(deviceId, inputName);
                            }
                }))
                .show();
    }

    @Override
    public WellPumpInterface.V getContract() {
        return new WellPumpInterface.V() {
            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
                // Both finish calls run on every stop, because the same callback ends both refresh
                // and load-more and does not know which one started the request.
                binding.refreshView.finishRefresh();
                binding.refreshView.finishLoadMore();
            }

            @Override
            public void showWellPumpList(List<WellPump> list) {
                if (loadMore) {
                    loadMore = false;
                    // An empty extra page means there is no more data: a toast is shown and the
                    // current items are kept.
                    if (list.isEmpty()) {
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    } else {
                        adapter.addAll(list);
                    }

                } else {
                    // A refresh or the first load replaces the whole list.
                    adapter.submitList(list);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        };
    }

    @Override
    public WellPumpPresenter getPresenterInstance(WellPumpInterface.V v) {
        return new WellPumpPresenter(v);
    }

    @Override
    public WellPumpModel getModelInstance(WellPumpPresenter presenter, WellPumpInterface.V v) {
        return new WellPumpModel(presenter, v);
    }
}
