/*
 * Shows a list of sluice gates with buttons to add, edit, delete, open, close and stop each gate.
 * Row and add actions call the model directly, while list reloads go through the presenter's
 * contract, which turns them into page requests. The model answers through the view contract from
 * getContract. There, showSluiceList uses the shared loadMore flag to append the new page or
 * replace the whole list, and stopWait ends the spinner and both swipe animations.
 */
package com.wf.home.activities.sluice;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.common.model.SluiceGate;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wf.home.adapter.SluiceControlAdapter;
import com.wf.home.databinding.ActivitySluiceControlBinding;
import com.wf.home.view.CustomAddDevicePopup;
import com.wf.home.view.CustomEditPopup;
import com.wf.home.view.OnEditItemClickListener;

import java.util.List;

public class SluiceControlActivity extends BaseMvpActivity<SluiceControlPresenter, SluiceControlModel, SluiceControlInterface.V>{

    private ActivitySluiceControlBinding binding;
    private SluiceControlAdapter adapter;
    /**
     * Chooses in showSluiceList between appending a page and replacing the list. Set by the load
     * swipe and cleared once that page is shown, so any other reload replaces the list.
     */
    private boolean loadMore=false;

    @Override
    protected View getContentView() {
        // The binding is kept in a field because initView, initListener and the view contract all
        // reach its widgets later.
        binding = ActivitySluiceControlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, mContext.getString(com.example.res.R.string.model_sluice));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SluiceControlAdapter();
        // The adapter's state view is enabled with the toolkit's empty-list layout, so an empty
        // list shows that layout instead of nothing.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the refresh path with loadMore false, so its page replaces
        // the adapter's list.
        presenter.getContract().refreshSluiceList(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Passing null opens the same popup as editSluiceGate, but in add mode with a blank name
        // and IMEI.
        binding.btnAdd.setOnClickListener(v->editSluiceGate(null));
        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnMenu,(adapter,view,position)->
        {
            // The popup is anchored to the tapped row's menu button and destroyed when dismissed.
            // Edit and delete look up their item by the position captured at this tap.
            new XPopup.Builder(mContext)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(view.findViewById(com.example.res.R.id.btnMenu))
                    .hasShadowBg(true)
                    .asCustom(new CustomEditPopup(SluiceControlActivity.this, new OnEditItemClickListener() {
                        @Override
                        public void onEdit() {

                            editSluiceGate(adapter.getItem(position));
                        }

                        @Override
                        public void onDelete() {
                            SluiceGate item=adapter.getItem(position);
                            // Only the gate id is sent; after the reply the model reloads the list
                            // from the first page, so the deleted row disappears.
                            model.deleteSluiceGate(item.getId());
                        }
                    }))
                    .show();

        });
        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnOpen,(adapter,view,position)->{

            SluiceGate item = adapter.getItem(position);
            // Open and close send fixed operate type and detail code pairs. The model only toasts
            // the reply and does not reload the list, so the row keeps its shown state until the
            // next refresh.
            model.controlSluiceGate(item.getId(),"open","01");
        });
        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnClose,(adapter,view,position)->{

            SluiceGate item = adapter.getItem(position);
            model.controlSluiceGate(item.getId(),"close","02");
        });
        adapter.addOnItemChildClickListener(com.wf.home.R.id.btnStop,(adapter,view,position)->{

            SluiceGate item = adapter.getItem(position);
            // Stop is sent only when the gate's state is "1" or "2"; any other state sends
            // nothing.
            if (item.getSluiceState().equals("1")){
                model.controlSluiceGate(item.getId(),"stop","00");
            }else if (item.getSluiceState().equals("2")){
                model.controlSluiceGate(item.getId(),"stop","00");
            }
        });
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag must be set before the request so that showSluiceList appends the
                // returned page.
                loadMore=true;
                presenter.getContract().refreshSluiceList(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag makes this reload replace the list, even if an earlier load
                // swipe has not yet been answered.
                loadMore=false;
                presenter.getContract().refreshSluiceList(false);
            }
        });
    }

    private void editSluiceGate(SluiceGate sluiceGate) {
        // With no gate, title and IMEI are empty strings, so the popup opens blank.
        String title = sluiceGate!=null?sluiceGate.getSluiceName():"";
        String imei = sluiceGate!=null?sluiceGate.getImei():"";
        new XPopup.Builder(mContext)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new CustomAddDevicePopup(mContext, "水闸", title, imei, (deviceId, name) -> {
                    // When editing with no device picked, the gate's stored iotEquId is sent in
                    // its place.
                    if (sluiceGate!=null){
                        //修改
                        String iotEquId = deviceId.isEmpty()?sluiceGate.getIotEquId():deviceId;
                        // The model's edit request carries the gate id along with the device id
                        // and name.
                        model.editSluiceGate(sluiceGate.getId(),iotEquId,name);
                    }else {
                        //新增
                        model.addSluiceGate(deviceId,name);
                    }
                }))
                .show();
    }

    @Override
    public SluiceControlInterface.V getContract() {
        return new SluiceControlInterface.V() {


            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                // The model calls stopWait on both success and error. Finishing both the refresh
                // and the load-more animation ends whichever one started the request.
                hideProgressBar();
                binding.refreshView.finishRefresh();
                binding.refreshView.finishLoadMore();
            }

            @Override
            public void showSluiceList(List<SluiceGate> sluiceGates) {
                // Example: a load swipe returns an empty page, so a no-more-data toast shows and
                // the list is unchanged. A five-item page is appended instead, and a refresh's
                // page replaces the list through submitList.
                if (loadMore){
                    loadMore=false;
                    if (sluiceGates.isEmpty()){
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    }else {
                        adapter.addAll(sluiceGates);
                    }
                }else{
                    adapter.submitList(sluiceGates);
                }
            }

            @Override
            public Context getContext() {
                // The model uses this context for its toasts and token checks.
                return mContext;
            }
        };
    }

    @Override
    public SluiceControlPresenter getPresenterInstance(SluiceControlInterface.V view) {
        return new SluiceControlPresenter(view);
    }

    @Override
    public SluiceControlModel getModelInstance(SluiceControlPresenter presenter, SluiceControlInterface.V view) {
        return new SluiceControlModel(presenter,view);
    }
}
