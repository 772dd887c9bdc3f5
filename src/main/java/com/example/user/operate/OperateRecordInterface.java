/*
 * Contract for a screen that lists operation records page by page, split by log type into valve
 * and pump results. The presenter turns refresh and load requests into page numbers for the model,
 * and it accepts a paged result together with its log type. The view receives the records through
 * the valve or pump method and decides from a total whether everything is loaded.
 */
package com.example.user.operate;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.user.records.OperateRecord;
import com.example.res.common.base.PageResult;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface OperateRecordInterface {
    interface M {
        void getPumpInfo();

        void getAreaList();

        void getOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName,
                               String startDate, String endDate, int pageNum, int pageSize);
    }

    interface V extends BaseView {
        void setValveOperateResult(List<OperateRecord> result);

        void setPumpOperateResult(List<OperateRecord> result);

        /**
         * The presenter passes its last total here and skips the page request when this returns
         * true.
         */
        boolean isLoadAll(int total);

        void disposePumpInfo(List<PumpInfoEntity> pumpList);
    }

    interface P {
        void initBaseInfo();

        void refreshPage();

        void refreshOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName,
                                   String startDate, String endDate);

        void loadOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName,
                                String startDate, String endDate);

        void setAreaList(List<ValveArea> areaList);

        void disposePumpInfoResult(PageResult<OperateRecord, Object> result, String logType);
    }
}
