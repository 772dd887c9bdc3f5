/*
 * Presenter that maps refresh and load-more on the insect device list to page numbers from a
 * PageRequestHelper and forwards them to the model.
 */
package com.wf.monitors.acts.insect.device;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.ArrayList;

public class InsectDevicePresenter extends BasePresenter<InsectDeviceInterface.V, InsectDeviceModel, InsectDeviceInterface.P> {
    /**
     * Every lambda from getContract captures this one helper, so refresh and load share a single
     * page cursor for the presenter's lifetime.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public InsectDevicePresenter(InsectDeviceInterface.V view) {
        super(view);
    }

    @Override
    public InsectDeviceModel getModelInstance() {
        return new InsectDeviceModel(this, view);
    }

    @Override
    public InsectDeviceInterface.P getContract() {
        return (equName, imei, loadMore) -> {
            // When everything is loaded, the view still gets a showDeviceList call with an empty
            // list. No request is sent and the helper is not advanced.
            if (loadMore && view.isLoadAll()) {
                view.showDeviceList(new ArrayList<>());
                return;
            }
            // refresh() restarts paging and load() moves it on. The returned Pager supplies both
            // page and pageSize for the query.
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.queryDeviceList(equName, imei, pager.page, pager.pageSize);
        };
    }
}
