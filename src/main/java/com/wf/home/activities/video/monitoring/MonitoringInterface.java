/*
 * Contract for the monitoring screen. P and M both expose getInitInfo to start loading, and V
 * receives the standalone cameras together with the cameras grouped under recorders.
 */
package com.wf.home.activities.video.monitoring;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface MonitoringInterface {
    interface M {
        void getInitInfo();
    }

    interface V extends BaseView {
        void setCameraList(List<MonitorCamera> cameras, List<KeyValueItem<List<MonitorCamera>>> disks);
    }

    interface P {
        void getInitInfo();
    }
}
