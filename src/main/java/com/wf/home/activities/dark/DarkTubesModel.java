/*
 * Performs each tube operation as one RxJava request through MyApi with the session header. The
 * call runs on the IO scheduler, shows the wait indicator when subscribed and delivers its result
 * on the main thread. Every success and error path stops the wait indicator first; errors go to
 * ExceptionHelper. Each response passes through TokenUtil.verifyToken. Add, edit and delete then
 * ask the presenter to reload from the first page, while the control calls only toast the server
 * message.
 */
package com.wf.home.activities.dark;

import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.ControlRequest;
import com.example.res.common.model.DarkTubesRequest;
import com.example.res.common.model.LiquidRequest;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DarkTubesModel extends BaseModel<DarkTubesInterface.V, DarkTubesPresenter> implements DarkTubesInterface.M {
    public DarkTubesModel(DarkTubesPresenter presenter, DarkTubesInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getDarkTubesListInfo(int page, int limit) {

        // The list is only pushed to the view when the response reports success; a failed response
        // leaves the screen unchanged apart from the token check.
        MyApi.getInstance().getDarkTubesListInfo(SessionUtil.header(), page, limit).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            if (entity.isSuccess()) {
                view.showDarkTubes(entity.getResult().getRecords());
            }

            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void addDarkTubes(String iotEquId, String pipeName) {
        // An add request carries no tube id; the edit request below puts the id first.
        DarkTubesRequest request = new DarkTubesRequest(iotEquId, pipeName);
        MyApi.getInstance().addDarkTubes(SessionUtil.header(), request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
            // The reload runs after any response, successful or not, so the screen shows the
            // server's current list.
            presenter.getContract().refreshDarkTubesList(false);
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void editDarkTubes(String id, String iotEquId, String pipeName) {
        DarkTubesRequest request = new DarkTubesRequest(id, iotEquId, pipeName);
        MyApi.getInstance().editDarkTubes(SessionUtil.header(), request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
            presenter.getContract().refreshDarkTubesList(false);
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void deleteDarkTubes(String id) {
        MyApi.getInstance().deleteDarkTubes(SessionUtil.header(), id).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
            presenter.getContract().refreshDarkTubesList(false);
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void controlDarkTubes(String id, String operateType, String controlCode) {
        ControlRequest request = new ControlRequest(id, operateType, controlCode);
        MyApi.getInstance().controlDarkTubes(SessionUtil.header(), request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void controlPipeLiquid(String id, double highLiquid, double lowLiquid) {
        LiquidRequest request = new LiquidRequest(id, highLiquid, lowLiquid);
        MyApi.getInstance().controlPipeLiquid(SessionUtil.header(), request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void controlRunMode(String id, String mode) {
        // Run mode goes to the same control endpoint as open and stop, using the two-argument
        // ControlRequest.
        ControlRequest request = new ControlRequest(id, mode);
        MyApi.getInstance().controlDarkTubes(SessionUtil.header(), request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
