/*
 * Contract for the valve screen. The model queries areas, kinds and paged valve lists, edits
 * valves and areas, sends single and batch operations, manages piles and equipment binding. The
 * view shows lists, statistics, tabs and single-item updates. The presenter handles refresh,
 * paging, confirmation and permission checks.
 */
package com.wf.home.activities.valve;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.example.res.adapters.home.value.models.Valve;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.common.model.RtuBind;
import com.example.res.network.queryClass.ValveListQueryBody;
import com.example.res.utils.valveDetail.DfPilesDialog;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface ValveControlInterface {
    interface M {
        void queryAreas();

        /**
         * Statistics for every kind always go to the view. Tabs are rebuilt only when refreshTabs
         * is true.
         */
        void queryKinds(boolean refreshTabs);

        void queryValves(ValveListQueryBody queryBody);

        void addArea(String name);

        void deleteArea(String id);

        void editValve(FabrDevice device);

        void queryUnbindEquips();

        void operateValve(ValveOperation operation);

        /**
         * Asks for the valve's current state by its imei. Only a successful answer ends the
         * presenter's polling.
         */
        void verifyOperate(ValveOperation operation);

        /**
         * Reads the state by imei and updates the item as a read rather than an operation result.
         */
        void verifyStatus(String imei);

        void operateValves(String ids, String operate);

        /**
         * kind is the value Valve.Type.getKind derives from a valve name in the presenter.
         */
        void readValvesStatus(String ids, String kind);

        void deletePiles(String ids, DfPilesDialog.OnPilesOperateCallback callback);

        void bindPile(FabrDevicePile pile, DfPilesDialog.OnPilesOperateCallback callback);

        void bindIotEquipment(RtuBind bind);

        void unbindIotEquipment(String fabrId);
    }

    interface V extends BaseView {
        /**
         * The model passes true after edits, deletions and batch actions, so the auto-refresh
         * timer is rescheduled.
         */
        void refreshValveList(boolean isNeedTimerLoad);

        /**
         * type is the kind the query was made with, so results can be matched to their kind.
         */
        void setValveList(List<FabrDevice> list, int total, String type);

        /**
         * The first item is an "all areas" entry with an empty id.
         */
        void setValveAreaList(List<KeyValueItem<String>> items, List<ValveArea> valveAreas);

        boolean isLoadAll();

        void editOrCreateValve(FabrDevice device);

        void setBreakNum(int breakNum);

        void setStatistics(Valve.Statistics statistics, String type);

        /**
         * isRead is true for a status read and false after a confirmed operation.
         */
        void refreshItem(FabrDevice device, boolean isRead);

        /**
         * The presenter divides this count by the page size to find the next page number.
         */
        int getDeviceCount();

        void refreshValvesStatusSucceed();

        /**
         * Receives the response code as text on a failed query, or an empty string when no more
         * pages remain.
         */
        void onRequestFailed(String responseCode);

        void showUnbindEquips(List<IotEquipment> equips);

        void refreshTabs(List<String> types);
    }

    interface P {
        void refreshView();

        void deleteArea(KeyValueItem<String> item);

        /**
         * The presenter converts valveName to a kind before calling the model.
         */
        void readValvesStatus(String ids, String valveName);

        void operateValves(String ids, String operate);

        /**
         * Always reloads from page 1. isNeedTimerLoad decides whether the 30-second auto refresh
         * is rescheduled.
         */
        void refreshValveList(ValveListQueryBody queryBody, boolean isNeedTimerLoad);

        void loadMoreValveList(ValveListQueryBody queryBody);

        void operateValve(ValveOperation operation);

        void deletePiles(String sid, DfPilesDialog.OnPilesOperateCallback callback);

        void bindPile(FabrDevicePile pile, DfPilesDialog.OnPilesOperateCallback callback);

        void editOrAddValve(FabrDevice device, boolean isCreate);
    }
}
