/*
 * Sends every sluice gate request through MyApi with the session header, subscribing on the IO
 * scheduler and handling replies on the main thread. Each call shows the wait indicator when
 * subscribed and calls stopWait on both reply and error. Replies also pass through a token check,
 * and errors go to ExceptionHelper. After an add, edit or delete, the model asks the presenter for
 * a refresh, so the list is reloaded from the first page; a control command only toasts its reply.
 */
package com.wf.home.activities.sluice;

import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.ControlRequest;
import com.example.res.common.model.SluiceGateRequest;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SluiceControlModel extends BaseModel<SluiceControlInterface.V, SluiceControlPresenter> implements SluiceControlInterface.M {


    public SluiceControlModel(SluiceControlPresenter presenter, SluiceControlInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getSluiceListInfo(int pageNo, int pageSize) {
        // The page number and size come from the presenter's paging helper.
        MyApi.getInstance().getSluiceListInfo(SessionUtil.header(),pageNo,pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.startWait();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    // An unsuccessful reply shows no list, but stopWait has already ended the
                    // spinner and the swipe animations.
                    if (entity.isSuccess()){
                        // Only the page's records are passed on; showSluiceList decides whether
                        // they are appended or replace the list.
                        view.showSluiceList(entity.getResult().getRecords());
                    }
                    // The token check runs on every reply, whether or not it succeeded.
                    TokenUtil.verifyToken(entity,view.getContext());
                },throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void addSluiceGate(String iotEquId, String sluiceName) {
        SluiceGateRequest request = new SluiceGateRequest(iotEquId,sluiceName);
        MyApi.getInstance().addSluiceGate(SessionUtil.header(),request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.startWait();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    // The server's message is toasted whether or not the request succeeded.
                    CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                    TokenUtil.verifyToken(entity,view.getContext());
                    // After an add, the list reloads as a refresh.
                    presenter.getContract().refreshSluiceList(false);
                },throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void editSluiceGate(String id, String iotEquId, String sluiceName) {
        // The edit request carries the gate id as well as the iotEquId and new name. The add
        // request has only iotEquId and name.
        SluiceGateRequest request = new SluiceGateRequest(id,iotEquId,sluiceName);
        MyApi.getInstance().editSluiceGate(SessionUtil.header(),request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.startWait();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                    TokenUtil.verifyToken(entity,view.getContext());
                    // Reloading from the first page shows the renamed or re-linked gate in its
                    // place.
                    presenter.getContract().refreshSluiceList(false);
                },throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void deleteSluiceGate(String id) {
        MyApi.getInstance().deleteSluiceGate(SessionUtil.header(),id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.startWait();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                    TokenUtil.verifyToken(entity,view.getContext());
                    presenter.getContract().refreshSluiceList(false);
                },throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void controlSluiceGate(String id, String operateType, String controlDetailCode) {
        // The operate type and detail code are passed through exactly as the activity gave them.
        ControlRequest request = new ControlRequest(id,operateType,controlDetailCode);
        MyApi.getInstance().controlSluiceGate(SessionUtil.header(),request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.startWait();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                    // No reload follows, so the list does not show a state change until the next
                    // refresh.
                    TokenUtil.verifyToken(entity,view.getContext());
                },throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }
}
