/*
 * Pages the repair list through one PageRequestHelper: refresh restarts paging and load-more
 * advances it. The last total from the model decides when load-more stops. It also supplies the
 * fixed filter options for status and record type as FoldItem lists.
 */
package com.wf.home.activities.devices.repair.list;

import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.model.FoldItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairListPresenter extends BasePresenter<RepairListInterface.V, RepairListModel, RepairListInterface.P> {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 10);
    /**
     * Last total reported by the model; it stays 0 until the first successful page.
     */
    private int total;

    public RepairListPresenter(RepairListInterface.V view) {
        super(view);
    }

    @Override
    public RepairListModel getModelInstance() {
        return new RepairListModel(this, view);
    }

    void setTotal(int total) {
        this.total = total;
    }

    public List<FoldItem<String>> getStateList() {
        // Status codes "0" and "1" label pending and handled records; the first entry covers all
        // states.
        return Arrays.asList(new FoldItem<>("", "全部", true), new FoldItem<>("0", "待处理", true), new FoldItem<>("1", "已处理", true));
    }

    public List<FoldItem<String>> getTypeList() {
        return Arrays.asList(new FoldItem<>("1", "保修", true), new FoldItem<>("0", "保养", true));
    }

    @Override
    public RepairListInterface.P getContract() {
        return new RepairListInterface.P() {
            @Override
            public void refreshRecordList(String equId, String equType, String status, String stDate, String endDate) {
                PageRequestHelper.Pager pager = pageHelper.refresh();
                model.queryRecords(pager.page, pager.pageSize, equId, equType, status, stDate, endDate);
            }

            @Override
            public void loadMoreRecords(String equId, String equType, String status, String stDate, String endDate) {
                // When the view reports that everything is loaded, a no-more-data toast and an
                // empty page are sent instead of a request, and the pager does not advance.
                if (view.loadAll(total)) {
                    CustomToast.build(view.getContext()).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    view.setFixConserveList(new ArrayList<>());
                    return;
                }
                PageRequestHelper.Pager pager = pageHelper.load();
                model.queryRecords(pager.page, pager.pageSize, equId, equType, status, stDate, endDate);
            }
        };
    }
}
