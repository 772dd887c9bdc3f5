/*
 * Presenter for the pump room screen. It checks the session's control permission before mode
 * changes and sort edits, sends mode commands itself and device commands through the model. A
 * device command is confirmed by polling: verifyResultCallback receives a room list, finds the
 * device by id and checks its state, then reposts verifyOperateResult on a main-looper handler one
 * second later until the state matches or five checks fail. It also builds the system selector
 * list, edits sort order through a number dialog and keeps the latest per-system flows in
 * sysFlowMap.
 */
package com.wf.home.activities.pump;

import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.staticField.PumpMonitorKey;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PumpRoomPresenter extends BasePresenter<PumpRoomInterface.V, PumpRoomModel, PumpRoomInterface.P> {
    /**
     * Cleared and refilled by disposePumpFlowCount on each flow result. It is public so other
     * classes can read the latest system flows.
     */
    public final Map<String, String> sysFlowMap = new HashMap<>();
    /**
     * Bound to the main looper, so the delayed verification calls start on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Counts failed state checks for the current device command. controlDevice resets it to zero.
     */
    private int verifyTimes;

    public PumpRoomPresenter(PumpRoomInterface.V view) {
        super(view);
    }

    @Override
    public PumpRoomModel getModelInstance() {
        return new PumpRoomModel(this, view);
    }

    /**
     * A refused account gets a toast and a view redraw, and the caller must stop when this returns
     * false.
     */
    private boolean verifyControl() {
        if (SessionUtil.controlable()) return true;
        CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
        view.refreshSystemInfo();
        return false;
    }

    private void editSort(String id, String name, String sort) {
        if (!verifyControl()) return;
        EditText etSort = new EditText(mContext);
        etSort.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Number input with a four-character limit, so typed values stay within 0 to 9999 for the
        // parseInt on confirm.
        etSort.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        etSort.setHint("排序");
        etSort.setText(sort);
        new AlertDialog.Builder(mContext).setTitle(name).setView(etSort)
                .setNegativeButton("取消", null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String text = etSort.getText().toString();
                    // An empty field only shows a prompt. The model call happens only with text
                    // present.
                    if (text.isEmpty()) CustomToast.build(mContext).showMsg("请输入排序");
                    else model.editPumpSort(id, Integer.parseInt(text));
                }).show();
    }

    @Override
    public PumpRoomInterface.P getContract() {
        return new PumpRoomInterface.P() {
            @Override
            public void configMode(String mode, boolean isModel, PumpInfoEntity pumpInfo, PumpSystemInfoEntity system) {
                if (!verifyControl()) return;
                PumpSystemDeviceMonitorEntity monitor = system.findMonitor(isModel ? PumpMonitorKey.KZMS : PumpMonitorKey.ZDQT);
                // A missing control point and a missing tenant id produce different messages. Both
                // go through controlFailed, so the view is redrawn either way.
                if (monitor == null || pumpInfo.getTenantId() == null) {
                    controlFailed(monitor == null ? "未找到控制点" : mContext.getString(R.string.unuseful_tenantId));
                    return;
                }
                Map<String, String> headerMap = SessionUtil.header();
                // The command is addressed with the room's tenant id in a header. A null tenant id
                // was already rejected above.
                headerMap.put("tenant-id", pumpInfo.getTenantId());
                MyApi.getInstance().operatePump(headerMap, pumpInfo.getFboxSn(), mode, monitor.getPointId())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> view.startWait())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            view.stopWait();
                            TokenUtil.verifyToken(result, view.getContext());
                            if (result.isSuccess()) {
                                CustomToast.build(mContext).showMsg("指令下发成功");
                                // Rooms are reloaded after the command is accepted, so the new
                                // mode is shown from fresh data.
                                model.getPumpRooms();
                            } else controlFailed(result.getMessage());
                        }, throwable -> {
                            view.stopWait();
                            ExceptionHelper.handleException(throwable);
                        }).isDisposed();
            }

            @Override
            public void editSystemDevice(PumpSystemInfoEntity system, PumpInfoEntity pumpInfo) {
                // System sort edits start with an empty field, while device edits pre-fill the
                // device's current sort.
                editSort(system.getId(), system.getSystemName(), "");
            }

            @Override
            public void controlDevice(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo) {
                // Each new command gets its own five checks in verifyResultCallback.
                verifyTimes = 0;
                model.controlDevices(device, pumpInfo, operate, control);
            }

            @Override
            public void editDevice(PumpSystemDeviceEntity device, PumpInfoEntity pumpInfo) {
                editSort(device.getId(), device.getName(), device.getSort());
            }

            @Override
            public void refreshSystemInfo(PumpInfoEntity pumpInfo) {
                List<KeyValueItem<PumpSystemInfoEntity>> items = new ArrayList<>();
                for (PumpSystemInfoEntity system : pumpInfo.getPumpSystemInfoEntityList()) {
                    items.add(new KeyValueItem<>(system, system.getSystemName()));
                }
                // With no systems, the view is given an empty system and a null control model
                // before the empty selector list.
                if (items.isEmpty()) {
                    view.setSystemDevices(new PumpSystemInfoEntity());
                    view.setControlModel(null);
                }
                view.refreshSysList(items);
            }

            @Override
            public void verifyResultCallback(List<PumpInfoEntity> pumpInfoList, PumpInfoEntity pumpInfo, PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control) {
                // The passed device holds the state from before the command, so its current state
                // is looked up by id across every room and system. If ids repeat, the last match
                // wins.
                PumpSystemDeviceEntity current = null;
                for (PumpInfoEntity room : pumpInfoList) {
                    for (PumpSystemInfoEntity system : room.getPumpSystemInfoEntityList()) {
                        for (PumpSystemDeviceEntity entity : system.getPumpSystemDeviceEntityList()) {
                            if (entity.getId().equals(device.getId())) current = entity;
                        }
                    }
                }
                // When operate is "1", the device must report running or fully open. Otherwise, a
                // pump must no longer be running or open, and any other device must report broken
                // or fully closed. If no device matches, the check fails.
                boolean done = current != null && ("1".equals(operate) ? current.isRunOrOpenFull()
                        : current.isPump() ? !current.isRunOrOpenFull() : current.isBrokenOrCloseFull());
                // verifyTimes only increments when the check fails. After a reset to zero, the
                // fifth failed callback reaches 5 and shows the timeout, and success or timeout
                // both reload the rooms.
                if (done || ++verifyTimes >= 5) {
                    CustomToast.build(mContext).showMsg(done ? "操作成功" : mContext.getString(R.string.operate_timeout));
                    model.getPumpRooms();
                } else {
                    waitOperateResult(device, operate, control, pumpInfo);
                }
            }

            @Override
            public void waitOperateResult(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo) {
                // Each retry waits 1000 ms on the main-looper handler before the model checks
                // again.
                handler.postDelayed(() -> model.verifyOperateResult(device, operate, control, pumpInfo), 1000);
            }

            @Override
            public void controlFailed(String message) {
                CustomToast.build(mContext).showMsg(message);
                // Both this method and verifyControl end with a view redraw, so the view is
                // redrawn after a rejected or failed command.
                view.refreshSystemInfo();
            }

            @Override
            public void disposePumpFlowCount(PumpInfoEntity pumpInfo, PumpFlowCountResult result) {
                sysFlowMap.clear();
                if (result.getSystemFlows() != null) sysFlowMap.putAll(result.getSystemFlows());
                // The map is refilled even for a room with no systems, but the view is only told
                // to redraw when systems exist.
                if (!pumpInfo.getPumpSystemInfoEntityList().isEmpty()) view.refreshSystemFlow();
            }
        };
    }
}
