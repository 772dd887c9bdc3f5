/*
 * Contract for the gate screen. The model side lists, adds and edits gates and sets their open
 * degree. The view side shows paged results and reports whether all pages are loaded. The
 * presenter side takes the user's actions.
 */
package com.wf.home.activities.gate;

import com.example.res.adapters.home.gate.GateInfo;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface GateInterface {
    interface M {
        void getGateList(String name, int pageNo, int pageSize);

        void addGate(GateInfo gate);

        void editGate(GateInfo gate);

        void operateGate(String id, double openDegree);
    }

    interface V extends BaseView {
        boolean isLoadAll();

        void showGateList(List<GateInfo> gateList, int totalSize);

        void refreshList();

        void editOrCreateValve(GateInfo gateInfo);
    }

    interface P {
        void operateGate(GateInfo gate);

        void editOrAddGate(GateInfo gate, boolean isNew);

        void refreshGateList(String key, boolean isLoadMore);
    }
}
