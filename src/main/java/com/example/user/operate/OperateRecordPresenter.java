/*
 * Presenter for the operation record list. It keeps the page position in a PageRequestHelper and
 * the total from the latest result, and turns refresh and load calls into model requests for the
 * right page. Each batch of records goes to the valve or pump list by log type. initBaseInfo only
 * asks the model for pump info.
 */
package com.example.user.operate;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.user.records.OperateRecord;
import com.example.res.common.base.PageRequestHelper;
import com.example.res.common.base.PageResult;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class OperateRecordPresenter extends BasePresenter<OperateRecordInterface.V, OperateRecordModel, OperateRecordInterface.P> {
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 10);
    /**
     * Record total from the last paged result; it is zero until one arrives and again after
     * refreshPage.
     */
    private int total;

    public OperateRecordPresenter(OperateRecordInterface.V view) {
        super(view);
    }

    @Override
    public OperateRecordModel getModelInstance() {
        return new OperateRecordModel(this, view);
    }

    @Override
    public OperateRecordInterface.P getContract() {
        return new OperateRecordInterface.P() {
            @Override
            public void initBaseInfo() {
                model.getPumpInfo();
            }

            @Override
            public void refreshPage() {
                // Resets the page position and the total without issuing a request.
                total = 0;
                pageHelper.refresh();
            }

            @Override
            public void refreshOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName, String startDate, String endDate) {
                PageRequestHelper.Pager pager = pageHelper.refresh();
                model.getOperateRecords(logType, pumpInfo, systemName, fabrName, startDate, endDate, pager.page, pager.pageSize);
            }

            @Override
            public void loadOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName, String startDate, String endDate) {
                // When the view reports everything loaded, no page is advanced. An empty list is
                // still delivered through the same valve or pump method.
                if (view.isLoadAll(total)) {
                    CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    dispose(new ArrayList<>(), logType);
                    return;
                }
                PageRequestHelper.Pager pager = pageHelper.load();
                model.getOperateRecords(logType, pumpInfo, systemName, fabrName, startDate, endDate, pager.page, pager.pageSize);
            }

            @Override
            public void setAreaList(List<ValveArea> list) {
            }

            @Override
            public void disposePumpInfoResult(PageResult<OperateRecord, Object> result, String logType) {
                total = result.getTotal();
                // The records are copied into a new list before going to the view.
                dispose(new ArrayList<>(result.getRecords()), logType);
            }
        };
    }

    private void dispose(List<OperateRecord> records, String logType) {
        // Only the exact string "1" selects the valve list. Any other value, null included, goes
        // to the pump list.
        if ("1".equals(logType)) view.setValveOperateResult(records);
        else view.setPumpOperateResult(records);
    }
}
