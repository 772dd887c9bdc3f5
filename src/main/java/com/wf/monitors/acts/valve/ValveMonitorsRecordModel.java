/*
 * Loads valve lists by kind. For a selected valve it fires two independent requests: monitor
 * records go to the presenter for charting, and flow statistics are shown as text.
 */
package com.wf.monitors.acts.valve;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class ValveMonitorsRecordModel extends BaseModel<ValveMonitorsRecordInterface.V, ValveMonitorsRecordPresenter> implements ValveMonitorsRecordInterface.M {
    public ValveMonitorsRecordModel(ValveMonitorsRecordPresenter presenter, ValveMonitorsRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryValveList(String kind) {
        MonitorCall.request(view, MyApi.getInstance().getValveListByKind(SessionUtil.header(), kind), view::showEquipList);
    }

    @Override
    public void queryMonitorsRecord(String stDate, String enDate, String imei) {
        // The last two arguments to getValveMonitorsRecord are sent as null.
        MonitorCall.request(view, MyApi.getInstance().getValveMonitorsRecord(SessionUtil.header(), imei, stDate, enDate,
                null, null), presenter.getContract()::disposeRecords);
        // This request does not wait for the records request, so the two results can reach the
        // view in either order.
        MonitorCall.request(view, MyApi.getInstance().getFlowChangeStatistics(SessionUtil.header(), imei),
                result -> view.setFlowStatistics(text(result, "dayFlow"), text(result, "monthFlow")));
    }

    /**
     * Reads a JSON field as a string and returns "" when the field is absent or JSON null. For
     * example, a response without dayFlow gives an empty first label instead of an exception.
     */
    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
