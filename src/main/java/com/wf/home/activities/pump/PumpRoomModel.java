/*
 * Performs the network work of the pump room screen: each method starts one request, or a
 * PumpInfoUtil load, subscribes on the io scheduler and handles the result on the main thread.
 * Results go back through view, the activity's contract, or through presenter.getContract().
 * Requests use the session headers from SessionUtil.header(), and requests for one room add a
 * tenant-id header taken from that room. controlDevices sends a device command and on success
 * calls the presenter's waitOperateResult; verifyOperateResult re-reads a room and passes it to
 * verifyResultCallback with the same device, operation and monitor.
 */
package com.wf.home.activities.pump;

import android.annotation.SuppressLint;

import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.example.res.utils.PumpInfoUtil;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class PumpRoomModel extends BaseModel<PumpRoomInterface.V, PumpRoomPresenter> implements PumpRoomInterface.M {

    public PumpRoomModel(PumpRoomPresenter presenter, PumpRoomInterface.V contract) {
        super(presenter, contract);
    }

    @Override
    public void getPumpRooms() {
        // 获取泵房的信息
        PumpInfoUtil.build(view.getContext(), new PumpInfoUtil.OnSateChangeListener() {

            @Override
            public void onStart() {
                view.startWait();
            }

            @Override
            public void onStop(boolean success, BaseEntity<?> result) {
                view.stopWait();
                // Token checking here runs only on failure, while the other requests check every
                // result.
                if (!success) TokenUtil.verifyToken(result, view.getContext());
            }

            @Override
            public void onResult(List<PumpInfoEntity> pumpInfoList) {
                view.refreshTabs(pumpInfoList);
            }
        }).getPumpRoomInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public void verifyOperateResult(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo) {
        // 获取指定泵房的设备状态
        Map<String, String> headerMap = SessionUtil.header();
        headerMap.put("tenant-id", pumpInfo.getTenantId());
        // The query body carries only the room id.
        PumpInfoEntity parameter = new PumpInfoEntity(pumpInfo.getId());
        MyApi.getInstance().getPumpInfo(headerMap, parameter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // On failure nothing reaches the presenter; the token check runs in
                            // both cases.
                            if (result.isSuccess()) {
                                presenter.getContract().verifyResultCallback(result.getResult(), pumpInfo, device, operate, control);
                            }
                            TokenUtil.verifyToken(result, view.getContext());
                        },
                        ExceptionHelper::handleException
                )
                .isDisposed();
    }

    @SuppressLint("CheckResult")
    @Override
    public void controlDevices(PumpSystemDeviceEntity device, PumpInfoEntity pumpInfo, String operate, PumpSystemDeviceMonitorEntity control) {
        String tenantId = pumpInfo.getTenantId();
        // Without a tenant id only a toast is shown and no command is sent.
        if (tenantId == null)
            CustomToast.build(view.getContext()).showMsg(R.string.unuseful_tenantId);
        else {
            Map<String, String> headerMap = SessionUtil.header();
            headerMap.put("tenant-id", tenantId);
            // With no control monitor the command is sent with an empty point id.
            String pointId = control != null ? control.getPointId() : "";
            // 下达控制指令
            MyApi.getInstance().operatePump(headerMap, pumpInfo.getFboxSn(), device.openState(operate), pointId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> view.startWait())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                view.stopWait();
                                // On success a toast confirms the command and the presenter is
                                // told to await its result; a failure passes the server message to
                                // controlFailed.
                                if (result.isSuccess()) {
                                    CustomToast.build(view.getContext()).showMsg("指令下发成功");
                                    presenter.getContract().waitOperateResult(device, operate, control, pumpInfo);
                                } else
                                    presenter.getContract().controlFailed(result.getMessage());
                            },
                            throwable -> {
                                view.stopWait();
                                ExceptionHelper.handleException(throwable);
                            })
                    .isDisposed();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void editPumpSort(String id, int sort) {
        // Sent with session headers only, no tenant-id; on success getPumpRooms reloads the tabs,
        // and refreshTabs reselects the room by name.
        MyApi.getInstance().editPumpSort(SessionUtil.header(), id, sort)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            view.stopWait();
                            if (result.isSuccess()) getPumpRooms();
                            else presenter.getContract().controlFailed(result.getMessage());
                        },
                        throwable -> {
                            view.stopWait();
                            ExceptionHelper.handleException(throwable);
                        })
                .isDisposed();
    }

    @SuppressLint("CheckResult")
    public void getPumpFlows(PumpInfoEntity pumpInfo) {
        // 获取泵房的瞬时流量
        Map<String, String> headerMap = SessionUtil.header();
        // The tenant id comes from the room, as in verifyOperateResult.
        headerMap.put("tenant-id", pumpInfo.getTenantId());
        PumpFlowQueryBody body = new PumpFlowQueryBody(pumpInfo.getId());
        MyApi.getInstance().getCountFlow(headerMap, body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            view.stopWait();
                            if (result.isSuccess()) {
                                // The flow result is handed to the presenter together with the
                                // room it belongs to; a failed result only goes through the token
                                // check.
                                presenter.getContract().disposePumpFlowCount(pumpInfo, result.getResult());
                            }
                            TokenUtil.verifyToken(result, view.getContext());
                        },
                        throwable -> {
                            view.stopWait();
                            ExceptionHelper.handleException(throwable);
                        })
                .isDisposed();
    }
}
