/*
 * Drives notification paging. Refresh resets a PageRequestHelper and requests its page. Load-more
 * first asks the view whether the total last reported by the model is reached, and otherwise
 * requests the helper's next page. Read-all goes straight to the model.
 */
package com.wf.home.activities.others.notice;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class NoticePresenter extends BasePresenter<NoticeInterface.V, NoticeModel, NoticeInterface.P> {
    /**
     * This field is shared by every contract instance that getContract returns, so paging position
     * survives across them.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    /**
     * Written by NoticeModel after each successful fetch, which is why it is package-private.
     */
    int total;

    public NoticePresenter(NoticeInterface.V view) {
        super(view);
    }

    @Override
    public NoticeModel getModelInstance() {
        return new NoticeModel(this, view);
    }

    @Override
    public NoticeInterface.P getContract() {
        return new NoticeInterface.P() {
            @Override
            public void requestReadAll() {
                model.signAllRead();
            }

            @Override
            public void refreshNotification() {
                PageRequestHelper.Pager pager = pageHelper.refresh();
                model.getNotification(pager.page, pager.pageSize);
            }

            @Override
            public void loadNotification() {
                if (view.isLoadAll(total)) {
                    CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    // No request is made here, but the view still gets a showNotifications call
                    // with no items.
                    view.showNotifications(new ArrayList<>());
                    return;
                }
                PageRequestHelper.Pager pager = pageHelper.load();
                model.getNotification(pager.page, pager.pageSize);
            }
        };
    }
}
