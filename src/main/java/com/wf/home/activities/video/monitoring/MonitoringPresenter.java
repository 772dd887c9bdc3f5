/*
 * Splits the monitoring camera list for display. setCameras is called by MonitoringModel with
 * every camera. Cameras whose flag is "1" are grouped by device number into labeled recorder
 * entries, and all others go into a plain list. Both results are then sent to the view.
 */
package com.wf.home.activities.video.monitoring;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MonitoringPresenter extends BasePresenter<MonitoringInterface.V, MonitoringModel, MonitoringInterface.P> {
    public MonitoringPresenter(MonitoringInterface.V view) {
        super(view);
    }

    @Override
    public MonitoringModel getModelInstance() {
        return new MonitoringModel(this, view);
    }

    @Override
    public MonitoringInterface.P getContract() {
        // The contract's single method forwards to model.getInitInfo.
        return model::getInitInfo;
    }

    void setCameras(List<MonitorCamera> all) {
        List<MonitorCamera> cameras = new ArrayList<>();
        // LinkedHashMap keeps the recorders in the order in which their first camera appears.
        Map<String, List<MonitorCamera>> recorders = new LinkedHashMap<>();
        for (MonitorCamera camera : all) {
            if ("1".equals(camera.getFlag())) {
                // Example: cameras A (flag "1", device R1), B (flag "0") and C (flag "1", device
                // R1) give the plain list [B] and one group labeled "录像机 R1" holding [A, C].
                recorders.computeIfAbsent(camera.getDeviceNo(), k -> new ArrayList<>()).add(camera);
            } else {
                cameras.add(camera);
            }
        }
        List<KeyValueItem<List<MonitorCamera>>> disks = new ArrayList<>();
        for (Map.Entry<String, List<MonitorCamera>> e : recorders.entrySet()) {
            // The value holds the group's cameras and the key is the label text built from the
            // device number.
            disks.add(new KeyValueItem<>(e.getValue(), "录像机 " + e.getKey()));
        }
        view.setCameraList(cameras, disks);
    }
}
