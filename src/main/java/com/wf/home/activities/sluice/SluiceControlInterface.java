package com.wf.home.activities.sluice;

import com.example.res.common.model.SluiceGate;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public class SluiceControlInterface {

    /**
     * In the activity, every iotEquId argument is given SluiceGate.getId().
     */
    interface M{
        void getSluiceListInfo(int pageNo,int pageSize);
        void addSluiceGate(String gateName,String imei);
        void editSluiceGate(String iotEquId,String gateName,String imei);
        void deleteSluiceGate(String iotEquId);
        void controlSluiceGate(String iotEquId,String operateType,String controlDetailCode);
    }

    interface P{
        void refreshSluiceList(boolean loadMore);
    }

    interface V extends BaseView {
        void showSluiceList(List<SluiceGate> sluiceGates);
    }
}
