/*
 * Builds the model over the same view and exposes a contract lambda. On load-more the lambda asks
 * the shared PageRequestHelper for the next page, otherwise for the first one, and forwards that
 * page and size to the model.
 */
package com.wf.monitors.base.frag;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

public class CropListPresenter<T> extends BasePresenter<CropListInterface.V<T>, CropListModel<T>, CropListInterface.P<T>> {
    /**
     * One helper per presenter, so refreshes and load-mores on this screen move a single shared
     * paging position.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public CropListPresenter(CropListInterface.V<T> view) {
        super(view);
    }

    @Override
    public CropListModel<T> getModelInstance() {
        return new CropListModel<>(this, view);
    }

    @Override
    public CropListInterface.P<T> getContract() {
        return (source, key, text, loadMore) -> {
            PageRequestHelper.Pager pager = loadMore ? pageHelper.load() : pageHelper.refresh();
            model.queryList(source, key, text, pager.page, pager.pageSize, loadMore);
        };
    }
}
