/*
 * Presenter and contract for the valve screen, so getContract returns itself. It keeps the valve
 * list fresh three ways: a 30-second delayed refresh on a main-looper handler, a reload on any
 * socket message naming a device, and explicit reloads after edits. Single operations are
 * confirmed in a dialog, then polled with a LoopTimer until the model reports success or the limit
 * passes. Paging uses a fixed size of 10, with the next page number worked out from the view's
 * device count.
 */
package com.wf.home.activities.valve;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.example.res.adapters.home.value.models.Valve;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.SocketEntity;
import com.example.res.network.queryClass.ValveListQueryBody;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.socket.SocketManager;
import com.example.res.utils.valveDetail.DfPilesDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LoopTimer;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.Arrays;
import java.util.List;

public class ValveControlPresenter extends BasePresenter<ValveControlInterface.V, ValveControlModel, ValveControlInterface.P> implements ValveControlInterface.P {
    private static final int PAGE_SIZE = 10;
    /**
     * postDelayed takes milliseconds, so the list refreshes 30 seconds after scheduling.
     */
    private static final long TIMER_PERIOD = 30 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This task only asks the view to refresh, and isNeedTimerLoad decides whether it is posted
     * again.
     */
    private final Runnable timerTask = () -> view.refreshValveList(true);
    /**
     * While true, refreshValveList does not reschedule the timer.
     */
    private boolean isPaused;
    /**
     * Created on the first operation and reused after that. Each operation replaces its listener
     * and limit.
     */
    private LoopTimer operateTimer;

    public ValveControlPresenter(ValveControlInterface.V view) {
        super(view);
    }

    @Override
    public ValveControlModel getModelInstance() {
        return new ValveControlModel(this, view);
    }

    @Override
    public ValveControlInterface.P getContract() {
        return this;
    }

    public void addSocketListener() {
        SocketManager manager = IrrApplication.getSocketManager();
        // Socket messages are moved onto the main looper before anything touches the view.
        SocketManager.OnMessageListener listener = text -> handler.post(() -> {
            try {
                SocketEntity entity = new Gson().fromJson(text, SocketEntity.class);
                // Any message with a non-empty fabr id reloads the whole list. Text that is not
                // valid JSON is dropped.
                if (entity != null && entity.getFabrId() != null && !entity.getFabrId().isEmpty()) view.refreshValveList(true);
            } catch (JsonSyntaxException ignored) {
            }
        });
        if (manager != null) manager.getService().addOnMessageListener(listener);
        ((LifecycleOwner) mContext).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event != Lifecycle.Event.ON_DESTROY) return;
            if (manager != null) manager.getService().removeOnMessageListener(listener);
            // On destroy, the listener is removed and pending timer refreshes and socket posts are
            // dropped, so no view call runs after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        });
    }

    public List<String> getMenuItems() {
        return Arrays.asList("新建阀门", "新建区域", "批量操作", "操作记录");
    }

    public void createValve(String kind) {
        FabrDevice device = new FabrDevice();
        device.setKind(kind);
        view.editOrCreateValve(device);
    }

    /**
     * Pausing cancels any pending refresh. Resuming always waits a full period before the next
     * one.
     */
    public void pauseTimer(boolean pause) {
        isPaused = pause;
        handler.removeCallbacks(timerTask);
        if (!pause) handler.postDelayed(timerTask, TIMER_PERIOD);
    }

    public void editValve(FabrDevice device) {
        view.editOrCreateValve(device);
        model.queryUnbindEquips();
    }

    public void addArea() {
        EditText etName = new EditText(mContext);
        etName.setHint("区域名称");
        new AlertDialog.Builder(mContext).setTitle("新建区域").setView(etName).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String name = etName.getText().toString().trim();
                    if (name.isEmpty()) CustomToast.build(mContext).showMsg("请输入区域名称");
                    else model.addArea(name);
                }).show();
    }

    void operateSucceed(FabrDevice device) {
        // operateTimer exists here because verifyOperate only runs from a loop started in
        // waitOperateResult.
        operateTimer.stopLoop();
        view.refreshItem(device, false);
    }

    void waitOperateResult(ValveOperation operation) {
        if (operateTimer == null) operateTimer = new LoopTimer(mContext);
        // Elect operations get twice the polling limit of the others: 30 * 1000 against 15 * 1000.
        operateTimer.setLoopLimit(operation.isElect() ? 30 * 1000 : 15 * 1000);
        operateTimer.setOnLoopListener(new LoopTimer.OnLoopListener() {
            @Override
            public void onLooped(long time) {
                model.verifyOperate(operation);
            }

            @Override
            public void onStop(long time) {
                CustomToast.build(mContext).showMsg(R.string.operate_timeout);
            }
        });
        operateTimer.startLoop();
    }

    @Override
    public void refreshView() {
        model.queryAreas();
        model.queryKinds(true);
    }

    @Override
    public void deleteArea(KeyValueItem<String> item) {
        // The "all areas" entry has an empty id and is never deleted.
        if (item.getValue().isEmpty()) return;
        CustomDialog.build(mContext).setMessage("确认删除区域：" + item.getKey())
                .setPositiveBtn(dialog -> model.deleteArea(item.getValue())).show();
    }

    @Override
    public void readValvesStatus(String ids, String valveName) {
        model.readValvesStatus(ids, Valve.Type.getKind(valveName));
    }

    @Override
    public void operateValves(String ids, String operate) {
        if (!SessionUtil.controlable()) CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
        else model.operateValves(ids, operate);
    }

    @Override
    public void refreshValveList(ValveListQueryBody queryBody, boolean isNeedTimerLoad) {
        // A refresh always restarts at page 1 with 10 items, dropping any loaded later pages.
        queryBody.setPageNo(1);
        queryBody.setPageSize(PAGE_SIZE);
        model.queryValves(queryBody);
        // Kinds are re-queried without rebuilding tabs, so only the per-kind statistics update.
        model.queryKinds(false);
        // Removing before posting keeps at most one pending refresh. For example, three refreshes
        // in a row still leave a single task 30 seconds after the last one.
        handler.removeCallbacks(timerTask);
        if (isNeedTimerLoad && !isPaused) handler.postDelayed(timerTask, TIMER_PERIOD);
    }

    @Override
    public void loadMoreValveList(ValveListQueryBody queryBody) {
        if (view.isLoadAll()) {
            CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
            view.onRequestFailed("");
            return;
        }
        // The page number comes from items already shown. For example, 20 loaded devices give 20 /
        // 10 + 1 = 3.
        queryBody.setPageNo(view.getDeviceCount() / PAGE_SIZE + 1);
        queryBody.setPageSize(PAGE_SIZE);
        model.queryValves(queryBody);
    }

    @Override
    public void operateValve(ValveOperation operation) {
        if (!SessionUtil.controlable()) {
            CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
            return;
        }
        CustomDialog.build(mContext).setMessage(operation.getMessage())
                .setPositiveBtn(dialog -> model.operateValve(operation))
                .setNegativeBtn(dialog -> CustomToast.build(mContext).showMsg(R.string.toast_operate_cancel)).show();
    }

    @Override
    public void deletePiles(String sid, DfPilesDialog.OnPilesOperateCallback callback) {
        model.deletePiles(sid, callback);
    }

    @Override
    public void bindPile(FabrDevicePile pile, DfPilesDialog.OnPilesOperateCallback callback) {
        model.bindPile(pile, callback);
    }

    @Override
    public void editOrAddValve(FabrDevice device, boolean isCreate) {
        model.editValve(device);
    }
}
