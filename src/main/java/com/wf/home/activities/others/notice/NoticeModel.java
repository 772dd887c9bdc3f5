/*
 * Runs the notification requests on the io scheduler and handles their results on the main thread,
 * keeping the view in its wait state for each request. A fetched page updates the presenter's
 * total and goes to the view. Marking one or all notices read shows the server message and, on
 * success, asks the presenter's contract to refresh from the first page. Every response goes
 * through TokenUtil.verifyToken, and errors end the wait state and go to ExceptionHelper.
 */
package com.wf.home.activities.others.notice;

import com.example.res.adapters.home.others.notice.model.SignNotBody;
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

public class NoticeModel extends BaseModel<NoticeInterface.V, NoticePresenter> implements NoticeInterface.M {
    public NoticeModel(NoticePresenter presenter, NoticeInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getNotification(int pageNo, int pageSize) {
        MyApi.getInstance().getNotification(SessionUtil.header(), pageNo, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            if (entity.isSuccess()) {
                // The total is kept on the presenter because loadNotification passes it to
                // view.isLoadAll before asking for another page.
                presenter.total = entity.getResult().getTotal();
                view.showNotifications(entity.getResult().getRecords());
            }
            // This runs after the success branch, so failed responses are checked as well.
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void signReadFlag(String anntId) {
        sign(MyApi.getInstance().signRead(SessionUtil.header(), new SignNotBody(anntId)));
    }

    @Override
    public void signAllRead() {
        sign(MyApi.getInstance().signAllRead(SessionUtil.header()));
    }

    /**
     * Shared by the single-read and all-read calls, which differ only in the request they pass in.
     */
    private void sign(Observable<BaseEntity<Object>> request) {
        request.subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            TokenUtil.verifyToken(entity, view.getContext());
            // getContract builds a new contract object on each call, but the paging helper belongs
            // to the presenter, so the refresh still resets the shared pager.
            if (entity.isSuccess()) presenter.getContract().refreshNotification();
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }
}
