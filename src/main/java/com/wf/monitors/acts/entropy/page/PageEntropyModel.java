/*
 * Fetches one page of RTU_SOIL monitor info. The page total goes into the presenter's total field
 * for later end-of-list checks, and the records go to the view.
 */
package com.wf.monitors.acts.entropy.page;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class PageEntropyModel extends BaseModel<PageEntropyInterface.V, PageEntropyPresenter> implements PageEntropyInterface.M {
    public PageEntropyModel(PageEntropyPresenter presenter, PageEntropyInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getSoilTilList(int page, int pageSize) {
        MonitorCall.request(view, MyApi.getInstance().getMonitorInfo(SessionUtil.header(), IotEquipment.RTU_SOIL, null, page, pageSize), result -> {
            // total must be set here before loadSoilTilListData next asks isLoadAll.
            presenter.total = result.getTotal();
            view.showEquipList(result.getRecords());
        });
    }
}
