/*
 * Serves the operation-record screen's data needs, each method starting one request and reporting
 * on the main thread. Pump info goes to the view's disposePumpInfo. The area list goes to the
 * presenter's setAreaList, and record pages go to the presenter's disposePumpInfoResult together
 * with their log type. The Rx requests subscribe on the io scheduler and call startWait on
 * subscribe. On success they call stopWait and pass the response to TokenUtil.verifyToken. On
 * error they call stopWait and hand the throwable to ExceptionHelper.
 */
package com.example.user.operate;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.utils.PumpInfoUtil;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class OperateRecordModel extends BaseModel<OperateRecordInterface.V, OperateRecordPresenter> implements OperateRecordInterface.M {
    public OperateRecordModel(OperateRecordPresenter presenter, OperateRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPumpInfo() {
        // PumpInfoUtil's listener maps start and stop to the view's progress calls and the pump
        // list to disposePumpInfo.
        PumpInfoUtil pumpInfoUtil = PumpInfoUtil.build(view.getContext(), new PumpInfoUtil.OnSateChangeListener() {
            @Override
            public void onStart() {
                view.startWait();
            }

            @Override
            public void onResult(List<PumpInfoEntity> pumpList) {
                view.disposePumpInfo(pumpList);
            }

            @Override
            public void onStop(boolean isSuccess, BaseEntity<?> response) {
                // stopWait runs whether or not the request succeeded, so the progress bar never
                // stays on.
                view.stopWait();
            }
        });
        pumpInfoUtil.getPumpRoomInfo();
    }

    @Override
    public void getAreaList() {
        Disposable disposable = MyApi.getInstance().getAreaList(SessionUtil.header())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    view.stopWait();
                    // A failed response skips setAreaList but still goes through the token check
                    // below.
                    if (baseEntity.isSuccess()) {
                        presenter.getContract().setAreaList(baseEntity.getResult());
                    }
                    TokenUtil.verifyToken(baseEntity, view.getContext());
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                });
    }

    @Override
    public void getOperateRecords(String logType, PumpInfoEntity pumpInfo, String systemName, String fabrName,
                                  String startDate, String endDate, int pageNum, int pageSize) {
        // The request sends the pump name as the pump code, or an empty string when no pump is
        // selected.
        String pumpCode = pumpInfo == null ? "" : pumpInfo.getPumpName();
        Map<String, String> headerMap = SessionUtil.header();
        if ("2".equals(logType) && pumpInfo != null) {
            // Only pump logs with a chosen pump use that pump's tenant. Map.replace changes the
            // value only if a tenant-id entry is already present.
            headerMap.replace("tenant-id", pumpInfo.getTenantId());
        }
        Disposable disposable = MyApi.getInstance().getOperateRecords(headerMap, logType, pumpCode, systemName, fabrName,
                        startDate, endDate, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.stopWait();
                    if (result.isSuccess()) {
                        // The log type is passed back so the presenter can tell a valve result
                        // from a pump result.
                        presenter.getContract().disposePumpInfoResult(result.getResult(), logType);
                    }
                    TokenUtil.verifyToken(result, view.getContext());
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                });
    }
}
