/*
 * Routes the camera list screen's contract calls to CamerasModel. It remembers the last search
 * name, so that reload, which the model calls after a save or removal, repeats the same search.
 */
package com.wf.home.activities.video.cameras;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.ralneno.toolkit.base.BasePresenter;

public class CamerasPresenter extends BasePresenter<CamerasInterface.V, CamerasModel, CamerasInterface.P> {
    /**
     * Holds the last search name. It starts empty, so a reload before any search queries with "".
     */
    private String query = "";

    public CamerasPresenter(CamerasInterface.V view) {
        super(view);
    }

    @Override
    public CamerasModel getModelInstance() {
        return new CamerasModel(this, view);
    }

    void reload() {
        model.queryCameras(query);
    }

    @Override
    public CamerasInterface.P getContract() {
        return new CamerasInterface.P() {
            @Override
            public void getCameraDevices(String name) {
                query = name;
                model.queryCameras(name);
            }

            @Override
            public void editCamera(MonitorCamera old, MonitorCamera camera, boolean create) {
                model.saveCamera(camera, create);
            }

            @Override
            public void removeCamera(MonitorCamera camera) {
                // Removal is keyed by the camera's device number, not by its id.
                model.removeCamera(camera.getDeviceNo());
            }
        };
    }
}
