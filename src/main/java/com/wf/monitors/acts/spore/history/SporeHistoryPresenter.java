/*
 * Keeps paging state for the spore history list and asks the model for either the first page or a
 * further page.
 */
package com.wf.monitors.acts.spore.history;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class SporeHistoryPresenter extends BasePresenter<SporeHistoryInterface.V, SporeHistoryModel, SporeHistoryInterface.P> {
    /**
     * Every contract returned by getContract shares this single helper, so paging state carries
     * over between refresh and load-more calls.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public SporeHistoryPresenter(SporeHistoryInterface.V view) {
        super(view);
    }

    @Override
    public SporeHistoryModel getModelInstance() {
        return new SporeHistoryModel(this, view);
    }

    @Override
    public SporeHistoryInterface.P getContract() {
        return (startDate, endDate, imei, loadMore) -> {
            // Load-more uses pageHelper.load() and refresh uses refresh(). Either way, the
            // returned pager's page and pageSize are passed to the model.
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.queryHistoryList(startDate, endDate, imei, pager.page, pager.pageSize);
        };
    }
}
