/*
 * Loads the monitoring screen's data in one chain. It first fetches and stores the video token,
 * then fetches the monitored cameras and passes them to the presenter, which groups them for the
 * view.
 */
package com.wf.home.activities.video.monitoring;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class MonitoringModel extends BaseModel<MonitoringInterface.V, MonitoringPresenter> implements MonitoringInterface.M {
    public MonitoringModel(MonitoringPresenter presenter, MonitoringInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getInitInfo() {
        ApiCall.call(MyApi.getInstance().getEZToken(SessionUtil.header())
                .doOnNext(entity -> {
                    // The token is stored only when the reply succeeded and carries a non-null
                    // result.
                    if (entity.isSuccess() && entity.getResult() != null) SessionUtil.saveData(entity.getResult(), "VideoToken");
                })
                .ignoreElements().onErrorComplete()
                .andThen(MyApi.getInstance().getMonitorCameras(SessionUtil.header())), view, entity -> {
            if (!entity.isSuccess()) CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            // On failure the presenter receives an empty list, so the view is still updated.
            presenter.setCameras(entity.isSuccess() ? entity.getResult() : new ArrayList<>());
        });
    }
}
