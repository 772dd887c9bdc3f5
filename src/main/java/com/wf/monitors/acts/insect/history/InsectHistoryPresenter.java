/*
 * Presenter that maps refresh or load-more on the history list to a page from one shared
 * PageRequestHelper and passes it with the filters to the model.
 */
package com.wf.monitors.acts.insect.history;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class InsectHistoryPresenter extends BasePresenter<InsectHistoryInterface.V, InsectHistoryModel, InsectHistoryInterface.P> {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public InsectHistoryPresenter(InsectHistoryInterface.V view) {
        super(view);
    }

    @Override
    public InsectHistoryModel getModelInstance() {
        return new InsectHistoryModel(this, view);
    }

    @Override
    public InsectHistoryInterface.P getContract() {
        // There is no isLoadAll check here, unlike the device and lamp presenters. Every load-more
        // calls load() and sends a request.
        return (startDate, endDate, imei, loadMore) -> {
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.queryHistoryList(startDate, endDate, imei, pager.page, pager.pageSize);
        };
    }
}
