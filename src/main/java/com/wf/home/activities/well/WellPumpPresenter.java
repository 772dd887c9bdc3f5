/*
 * Turns the view's load requests into paged model calls. Load-more takes its pager from load() and
 * other loads from refresh(), and the resulting page and size go to getWellPumpListInfo.
 */
package com.wf.home.activities.well;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class WellPumpPresenter extends BasePresenter<WellPumpInterface.V, WellPumpModel, WellPumpInterface.P> {

    public WellPumpPresenter(WellPumpInterface.V v) {
        super(v);
    }

    /**
     * Kept as a field, so paging state lasts across calls even though getContract returns a new
     * lambda each time.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    @Override
    public WellPumpModel getModelInstance() {
        return new WellPumpModel(this, view);
    }

    @Override
    public WellPumpInterface.P getContract() {
        return loadMore -> {
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.getWellPumpListInfo(pager.page, pager.pageSize);
        };
    }

}
