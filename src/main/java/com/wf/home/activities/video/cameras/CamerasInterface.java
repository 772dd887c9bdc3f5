/*
 * Contract for the camera list screen. The view V shows a list with a summary line, the presenter
 * P takes searches, saves and removals from the view, and the model M performs the matching server
 * calls.
 */
package com.wf.home.activities.video.cameras;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface CamerasInterface {
    interface M {
        void queryCameras(String name);

        void saveCamera(MonitorCamera camera, boolean create);

        void removeCamera(String deviceNo);
    }

    interface V extends BaseView {
        void showCameras(List<MonitorCamera> list, String content);
    }

    interface P {
        void getCameraDevices(String name);

        void editCamera(MonitorCamera old, MonitorCamera camera, boolean create);

        void removeCamera(MonitorCamera camera);
    }
}
