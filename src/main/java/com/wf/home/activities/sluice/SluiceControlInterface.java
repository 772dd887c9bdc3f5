/*
 * Defines the three contracts of the sluice screen. The activity fills the view role, the
 * presenter turns refresh or load requests into page numbers, and the model performs every network
 * call and reports back through the view.
 */
package com.wf.home.activities.sluice;

import com.example.res.common.model.SluiceGate;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public class SluiceControlInterface {

    /**
     * In the activity, every id argument is given SluiceGate.getId().
     */
    interface M{
        void getSluiceListInfo(int pageNo,int pageSize);
        void addSluiceGate(String iotEquId,String sluiceName);
        void editSluiceGate(String id,String iotEquId,String sluiceName);
        void deleteSluiceGate(String id);
        void controlSluiceGate(String id,String operateType,String controlDetailCode);
    }

    interface P{
        /**
         * True asks for the next page to be appended; false restarts paging and replaces the list.
         */
        void refreshSluiceList(boolean loadMore);
    }

    interface V extends BaseView {
        void showSluiceList(List<SluiceGate> sluiceGates);
    }
}
