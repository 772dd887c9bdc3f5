/*
 * Sends the valve screen's requests through RxRequest and turns each answer into a view update or
 * a presenter step. Area and kind queries build selector items and per-kind statistics. The valve
 * list is queried by page with the filters in a ValveListQueryBody. Single operations start the
 * presenter's polling, and verifyOperate reports success back to it. Batch actions, area changes
 * and valve edits finish by reloading the list, and binding or unbinding equipment reloads the
 * unbound equipment list.
 */
package com.wf.home.activities.valve;

import com.example.res.adapters.home.equips.model.StateRefresh;
import com.example.res.adapters.home.irrigate.irrigate_task.model.ValuesOperate;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.example.res.adapters.home.value.models.Valve;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.common.model.RtuBind;
import com.example.res.network.queryClass.ValveListQueryBody;
import com.example.res.utils.valveDetail.DfPilesDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.model.KeyValueItem;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.List;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class ValveControlModel extends BaseModel<ValveControlInterface.V, ValveControlPresenter> implements ValveControlInterface.M {
    /**
     * Used to turn untyped JSON results into Valve.Statistics and FabrDevice.
     */
    private final Gson gson = new Gson();

    public ValveControlModel(ValveControlPresenter presenter, ValveControlInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryAreas() {
        RxRequest.query(getInstance().getAreaList(header()), view, false, areas -> {
            List<KeyValueItem<String>> items = new ArrayList<>();
            // The empty id marks the "all areas" entry, which the presenter's deleteArea refuses
            // to delete.
            items.add(new KeyValueItem<>("", "全部区域"));
            for (ValveArea area : areas) items.add(new KeyValueItem<>(area.getId(), area.getName()));
            view.setValveAreaList(items, areas);
        });
    }

    @Override
    public void queryKinds(boolean refreshTabs) {
        RxRequest.query(getInstance().queryValveTypes(header()), view, false, kinds -> {
            List<String> types = new ArrayList<>();
            for (JsonObject kind : kinds) {
                // Each kind comes back as a raw JsonObject and is parsed here. The view gets
                // statistics for each kind in response order.
                Valve.Statistics statistics = gson.fromJson(kind, Valve.Statistics.class);
                types.add(statistics.getKind());
                view.setStatistics(statistics, statistics.getKind());
            }
            if (refreshTabs) view.refreshTabs(types);
        });
    }

    @Override
    public void queryValves(ValveListQueryBody body) {
        // Captured before the request so the results are tagged with the kind that was asked for.
        String kind = body.getKind();
        RxRequest.send(getInstance().getValveIPageList(header(), body.getPageNo(), body.getPageSize(), body.getDeviceName(),
                body.getPlace(), body.getKind(), body.getDeviceValue(), body.getDeviceActual(), body.getDeviceStatus(),
                body.getRotationTraffic(), body.getReserveFive(), body.getHandOp()), view, true, entity -> {
            if (entity.isSuccess()) view.setValveList(entity.getResult().getRecords(), entity.getResult().getTotal(), kind);
            else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                // The numeric response code goes to the view as text.
                view.onRequestFailed(String.valueOf(entity.getCode()));
            }
        });
    }

    @Override
    public void addArea(String name) {
        ValveArea area = new ValveArea();
        area.setName(name);
        // The area list is re-queried after a successful add, so the new area appears in the
        // selector.
        RxRequest.operate(getInstance().addArea(header(), area), view, id -> queryAreas());
    }

    @Override
    public void deleteArea(String id) {
        RxRequest.operate(getInstance().deleteArea(header(), id), view, result -> {
            queryAreas();
            // The list is reloaded too, since it may have been filtered by the deleted area.
            view.refreshValveList(true);
        });
    }

    @Override
    public void editValve(FabrDevice device) {
        RxRequest.operate(getInstance().editValve(header(), device), view, id -> {
            // pauseTimer(false) clears the paused flag and restarts the 30-second refresh, then
            // the list reloads.
            presenter.pauseTimer(false);
            view.refreshValveList(true);
        });
    }

    @Override
    public void queryUnbindEquips() {
        RxRequest.query(getInstance().getDeviceListInfo(header(), "0", ""), view, false, page -> view.showUnbindEquips(page.getRecords()));
    }

    @Override
    public void operateValve(ValveOperation operation) {
        // Once the command is accepted, the presenter starts polling with verifyOperate until
        // success or time-out.
        RxRequest.operate(getInstance().operateValve(header(), operation), view, imei -> presenter.waitOperateResult(operation));
    }

    @Override
    public void verifyOperate(ValveOperation operation) {
        RxRequest.send(getInstance().verifyValve(header(), operation.getImei()), view, false, entity -> {
            // A failed verification is ignored, so the loop keeps polling until the presenter's
            // timer limit.
            if (entity.isSuccess()) presenter.operateSucceed(toDevice(entity.getResult()));
        });
    }

    @Override
    public void verifyStatus(String imei) {
        RxRequest.operate(getInstance().verifyValve(header(), imei), view, valve -> view.refreshItem(toDevice(valve), true));
    }

    @Override
    public void operateValves(String ids, String operate) {
        ValuesOperate valuesOperate = new ValuesOperate();
        valuesOperate.setFabrIds(ids);
        valuesOperate.setOperate(operate);
        RxRequest.operate(getInstance().operateFabrList(header(), valuesOperate), view, result -> batchDone());
    }

    @Override
    public void readValvesStatus(String ids, String kind) {
        RxRequest.operate(getInstance().refreshGateValvesState(header(), new StateRefresh(ids, kind)), view, result -> batchDone());
    }

    /**
     * Shared by batch operation and batch status read: the view finishes its batch state, then the
     * list reloads with the timer.
     */
    private void batchDone() {
        view.refreshValvesStatusSucceed();
        view.refreshValveList(true);
    }

    @Override
    public void deletePiles(String ids, DfPilesDialog.OnPilesOperateCallback callback) {
        // The callback gets back the same ids that were deleted.
        RxRequest.operate(getInstance().deletePiles(header(), ids), view, result -> callback.onSucceed(ids));
    }

    @Override
    public void bindPile(FabrDevicePile pile, DfPilesDialog.OnPilesOperateCallback callback) {
        RxRequest.operate(getInstance().addPile(header(), pile), view, callback::onSucceed);
    }

    @Override
    public void bindIotEquipment(RtuBind bind) {
        RxRequest.operate(getInstance().bindEquip(header(), bind), view, result -> queryUnbindEquips());
    }

    @Override
    public void unbindIotEquipment(String fabrId) {
        RxRequest.operate(getInstance().unBindValve(header(), fabrId), view, result -> queryUnbindEquips());
    }

    /**
     * Turns whatever object the response holds into a FabrDevice by writing it as a JSON tree and
     * reading it back.
     */
    private FabrDevice toDevice(Object result) {
        return gson.fromJson(gson.toJsonTree(result), FabrDevice.class);
    }
}
