/*
 * Presenter for the lamp insect list. Refresh restarts paging and load-more continues it, using
 * one PageRequestHelper captured by every contract lambda.
 */
package com.wf.monitors.acts.insect.lamp;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.ArrayList;

public class InsectLampPresenter extends BasePresenter<InsectLampInterface.V, InsectLampModel, InsectLampInterface.P> {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public InsectLampPresenter(InsectLampInterface.V view) {
        super(view);
    }

    @Override
    public InsectLampModel getModelInstance() {
        return new InsectLampModel(this, view);
    }

    @Override
    public InsectLampInterface.P getContract() {
        return (imei, loadMore) -> {
            // Once the view reports that everything is loaded, an empty list is shown. The helper
            // stays where it is and no request goes out.
            if (loadMore && view.isLoadAll()) {
                view.showInsectList(new ArrayList<>());
                return;
            }
            // The Pager chosen here supplies both the page number and the page size for the model
            // call.
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.queryInsectList(imei, pager.page, pager.pageSize);
        };
    }
}
