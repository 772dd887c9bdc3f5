/*
 * Sends well pump requests through MyApi with the session header and reports back to the view.
 * Every call runs on an io thread, starts the view's wait indicator when subscribed, and handles
 * its result on the main thread, where stopWait runs on both success and error. After add, edit
 * and delete, it asks the presenter to reload the first page, while control only shows the server
 * message. Errors go to ExceptionHelper, and each response is passed to TokenUtil.verifyToken with
 * the view's context.
 */
package com.wf.home.activities.well;

import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.ControlRequest;
import com.example.res.common.model.WellPumpRequest;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WellPumpModel extends BaseModel<WellPumpInterface.V, WellPumpPresenter> implements WellPumpInterface.M {

    public WellPumpModel(WellPumpPresenter presenter, WellPumpInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getWellPumpListInfo(int pageNum, int pageSize) {
        MyApi.getInstance().getWellPumpListInfo(SessionUtil.header(), pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseEntity -> {
                    view.stopWait();
                    // Only a successful response reaches the list; on failure the view keeps its
                    // current items.
                    if (listBaseEntity.isSuccess()) {
                        view.showWellPumpList(listBaseEntity.getResult().getRecords());
                    }
                    // Checked after the list is shown, for both successful and failed responses.
                    TokenUtil.verifyToken(listBaseEntity, view.getContext());
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void addWellPump(String iotEquId, String wellName) {
        WellPumpRequest request = new WellPumpRequest(iotEquId, wellName);
        MyApi.getInstance().addWellPump(SessionUtil.header(), request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    view.stopWait();
                    // The server message is shown whatever the outcome, and the reload below also
                    // runs when the server reports a failure.
                    CustomToast.build(view.getContext()).showMsg(baseEntity.getMessage());
                    TokenUtil.verifyToken(baseEntity, view.getContext());
                    // Passing false resets paging, so after an add the list shows the first page
                    // again.
                    presenter.getContract().refreshWellPumpList(false);
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void editWellPump(String id, String iotEquId, String wellName) {
        // Unlike add, this request carries the pump's id as well as the new device and name.
        WellPumpRequest request = new WellPumpRequest(id, iotEquId, wellName);
        MyApi.getInstance().editWellPump(SessionUtil.header(), request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(baseEntity.getMessage());
                    TokenUtil.verifyToken(baseEntity, view.getContext());
                    presenter.getContract().refreshWellPumpList(false);
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();

    }

    @Override
    public void deleteWellPump(String id) {
        MyApi.getInstance().deleteWellPump(SessionUtil.header(), id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(baseEntity.getMessage());
                    TokenUtil.verifyToken(baseEntity, view.getContext());
                    // The list is reloaded from the first page rather than the row being removed
                    // locally.
                    presenter.getContract().refreshWellPumpList(false);
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    @Override
    public void controlWellPump(String id, String operateType, String controlCode) {
        // Open and stop both go through this method; the activity supplies the operateType and
        // controlCode pair.
        ControlRequest request = new ControlRequest(id, operateType, controlCode);
        MyApi.getInstance().controlWellPump(SessionUtil.header(), request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    view.stopWait();
                    CustomToast.build(view.getContext()).showMsg(baseEntity.getMessage());
                    TokenUtil.verifyToken(baseEntity, view.getContext());
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

}
