/*
 * Contract for the paged RTU_SOIL equipment list. P refreshes the list or loads the next page, and
 * M fetches a single page. V shows the records and decides from a total whether everything has
 * been loaded.
 */
package com.wf.monitors.acts.entropy.page;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface PageEntropyInterface {
    interface M {
        void getSoilTilList(int page, int pageSize);
    }

    interface V extends BaseView {
        void showEquipList(List<IotEquipment> iotEquipList);

        boolean isLoadAll(int count);
    }

    interface P {
        void refreshSoilTilListData();

        void loadSoilTilListData();
    }
}
