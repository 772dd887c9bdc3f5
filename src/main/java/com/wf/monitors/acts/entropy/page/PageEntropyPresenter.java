/*
 * Drives paging for the RTU_SOIL list. Refresh resets the page helper and fetches its first pager.
 * Load first asks the view whether the last known total is reached, and otherwise fetches the next
 * pager.
 */
package com.wf.monitors.acts.entropy.page;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.ArrayList;

public class PageEntropyPresenter extends BasePresenter<PageEntropyInterface.V, PageEntropyModel, PageEntropyInterface.P> {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 10);

    /**
     * PageEntropyModel writes this after each reply. It stays 0 until the first page arrives.
     */
    int total;

    public PageEntropyPresenter(PageEntropyInterface.V view) {
        super(view);
    }

    @Override
    public PageEntropyModel getModelInstance() {
        return new PageEntropyModel(this, view);
    }

    @Override
    public PageEntropyInterface.P getContract() {
        return new PageEntropyInterface.P() {
            @Override
            public void refreshSoilTilListData() {
                PageRequestHelper.Pager pager = pageHelper.refresh();
                model.getSoilTilList(pager.page, pager.pageSize);
            }

            @Override
            public void loadSoilTilListData() {
                if (view.isLoadAll(total)) {
                    // Once everything is loaded, no request is made and the view gets an empty
                    // list instead.
                    view.showEquipList(new ArrayList<>());
                    return;
                }
                PageRequestHelper.Pager pager = pageHelper.load();
                model.getSoilTilList(pager.page, pager.pageSize);
            }
        };
    }
}
