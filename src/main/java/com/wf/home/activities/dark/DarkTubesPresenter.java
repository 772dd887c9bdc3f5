/*
 * Turns refresh and load-more requests into page numbers and sizes from a PageRequestHelper, then
 * asks the model to fetch that page.
 */
package com.wf.home.activities.dark;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class DarkTubesPresenter extends BasePresenter<DarkTubesInterface.V, DarkTubesModel, DarkTubesInterface.P> {

    private final PageRequestHelper pageHelper = new PageRequestHelper(1000, 5);

    public DarkTubesPresenter(DarkTubesInterface.V view) {
        super(view);
    }

    @Override
    public DarkTubesModel getModelInstance() {
        return new DarkTubesModel(this, view);
    }

    @Override
    public DarkTubesInterface.P getContract() {
        return isLoadMore -> {
            // refresh() restarts the pager and load() advances it. The pager's page and pageSize
            // go straight to the model.
            PageRequestHelper.Pager pager = isLoadMore ? pageHelper.load() : pageHelper.refresh();
            model.getDarkTubesListInfo(pager.page, pager.pageSize);
        };
    }
}
