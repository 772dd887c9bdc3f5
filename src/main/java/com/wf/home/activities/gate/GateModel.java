/*
 * Runs the gate network requests on an IO thread and hands the results to the view on the main
 * thread, with a wait indicator shown from subscription until the reply or error. On success,
 * listing passes the page records and total to the view. Add, edit and open-degree changes share
 * one path: it toasts the server message and, on success, asks the view to refresh its list. Every
 * reply goes through the token check.
 */
package com.wf.home.activities.gate;

import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GateModel extends BaseModel<GateInterface.V, GatePresenter> implements GateInterface.M {
    public GateModel(GatePresenter presenter, GateInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getGateList(String name, int pageNo, int pageSize) {
        MyApi.getInstance().getGateList(SessionUtil.header(), name, pageNo, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            if (entity.isSuccess()) {
                view.showGateList(entity.getResult().getRecords(), entity.getResult().getTotal());
            }
            // Runs whether or not the reply succeeded, so a token problem in a failed reply is
            // still checked.
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void addGate(GateInfo gate) {
        operate(MyApi.getInstance().addGate(SessionUtil.header(), gate));
    }

    @Override
    public void editGate(GateInfo gate) {
        operate(MyApi.getInstance().editGateInfo(SessionUtil.header(), gate));
    }

    @Override
    public void operateGate(String id, double openDegree) {
        operate(MyApi.getInstance().operateGate(SessionUtil.header(), id, openDegree, 1));
    }

    /**
     * Shared by add, edit and operate. The reply is only read for its message and success flag.
     */
    private void operate(Observable<BaseEntity<Object>> request) {
        request.subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
            // The toast and the token check run before this step, so the message shows even when a
            // failure skips the refresh.
            if (entity.isSuccess()) view.refreshList();
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
