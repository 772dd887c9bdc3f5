/*
 * Contract for the well pump screen. P holds the one call the view makes to load pages, M the
 * network operations the model performs, and V the callback that receives a page of pumps.
 */
package com.wf.home.activities.well;

import com.example.res.common.model.WellPump;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface WellPumpInterface {

    interface P {

        void refreshWellPumpList(boolean loadMore);

    }

    interface M {

        void getWellPumpListInfo(int pageNum, int pageSize);

        void addWellPump(String iotEquId, String wellName);

        void editWellPump(String id, String iotEquId, String wellName);

        void deleteWellPump(String id);

        void controlWellPump(String id, String operateType, String controlCode);

    }

    interface V extends BaseView {

        void showWellPumpList(List<WellPump> list);

    }

}
