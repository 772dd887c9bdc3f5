/*
 * Pages the irrigation plan list. A fresh query also reloads the pump systems. A load-more after
 * the view reports all pages loaded shows a toast and returns an empty page instead of making a
 * request.
 */
package com.wf.home.activities.irrigate.home;

import com.example.res.common.base.PageRequestHelper;
import com.example.res.utils.pops.ScreenPop.IrrScreenPop;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class IrrigatePresenter extends BasePresenter<IrrigateInterface.V, IrrigateModel, IrrigateInterface.P> implements IrrigateInterface.P {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 10);

    public IrrigatePresenter(IrrigateInterface.V view) {
        super(view);
    }

    @Override
    public IrrigateModel getModelInstance() {
        return new IrrigateModel(this, view);
    }

    @Override
    public IrrigateInterface.P getContract() {
        return this;
    }

    @Override
    public void queryList(IrrScreenPop.ScreenContent content, String sTime, String eTime, boolean isLoadMore) {
        if (isLoadMore && view.isLoadAll()) {
            CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
            view.setList(new ArrayList<>(), 0);
            return;
        }

        // Systems are fetched again only on refresh, not on each load-more page.
        if (!isLoadMore) model.getSysList();
        // refresh restarts the helper's paging and load advances it, so the helper's state decides
        // which page is requested.
        PageRequestHelper.Pager pager = isLoadMore ? pageHelper.load() : pageHelper.refresh();
        model.getPlanList(pager.page, pager.pageSize, content, sTime, eTime);
    }
}
