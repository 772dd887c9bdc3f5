/*
 * Server calls behind the camera list screen. queryCameras loads cameras by name and hands the
 * list plus a count line to the view. saveCamera and removeCamera send their request and then call
 * presenter.reload, which repeats the last search so the list reflects the change.
 */
package com.wf.home.activities.video.cameras;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.List;

public class CamerasModel extends BaseModel<CamerasInterface.V, CamerasPresenter> implements CamerasInterface.M {
    public CamerasModel(CamerasPresenter presenter, CamerasInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryCameras(String name) {
        ApiCall.call(MyApi.getInstance().getCameras(SessionUtil.header(), name, null, null), view, entity -> {
            if (!entity.isSuccess()) {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                return;
            }
            List<MonitorCamera> list = entity.getResult();
            // On success the result must be a list, because its size is read directly. For
            // example, 3 cameras give the count text "共 3 个摄像头".
            view.showCameras(list, "共 " + list.size() + " 个摄像头");
        });
    }

    @Override
    public void saveCamera(MonitorCamera camera, boolean create) {
        // create selects addCamera and false selects editCamera; both paths reload the list the
        // same way when they finish.
        ApiCall.operate(create ? MyApi.getInstance().addCamera(SessionUtil.header(), camera)
                : MyApi.getInstance().editCamera(SessionUtil.header(), camera), view, presenter::reload);
    }

    @Override
    public void removeCamera(String deviceNo) {
        ApiCall.operate(MyApi.getInstance().removeCamera(SessionUtil.header(), deviceNo), view, presenter::reload);
    }
}
