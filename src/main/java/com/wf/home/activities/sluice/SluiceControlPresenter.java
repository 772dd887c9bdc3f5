/*
 * Turns the view's refresh or load-more requests into a page number and page size and asks the
 * model for that page. The paging position lives in one helper kept for the presenter's lifetime.
 */
package com.wf.home.activities.sluice;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class SluiceControlPresenter extends BasePresenter<SluiceControlInterface.V, SluiceControlModel, SluiceControlInterface.P> {

    /**
     * The helper's state persists across calls, so successive loads move through the pages and a
     * refresh starts them over.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10,5);

    public SluiceControlPresenter(SluiceControlInterface.V view) {
        super(view);
    }

    @Override
    public SluiceControlModel getModelInstance() {
        return new SluiceControlModel(this,view);
    }

    @Override
    public SluiceControlInterface.P getContract() {
        return loadMore -> {
            // The load and refresh calls both act on the same helper, so a refresh also resets
            // where later loads continue.
            PageRequestHelper.Pager pager = loadMore?pageHelper.load():pageHelper.refresh();
            model.getSluiceListInfo(pager.page,pager.pageSize);
        };
    }
}
