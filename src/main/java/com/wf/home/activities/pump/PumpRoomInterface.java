/*
 * Contract for the pump room screen. The model loads pump rooms, sends device control commands,
 * checks their outcome and edits sort order. The view shows rooms, systems, control modes and
 * flows. The presenter handles mode changes, sort edits, device control and the repeated checks
 * that confirm a command took effect.
 */
package com.wf.home.activities.pump;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountResult;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface PumpRoomInterface {
    interface M {
        void getPumpRooms();

        /**
         * Triggered by the presenter's waitOperateResult one second after it is scheduled.
         */
        void verifyOperateResult(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo);

        void controlDevices(PumpSystemDeviceEntity device, PumpInfoEntity pumpInfo, String operate, PumpSystemDeviceMonitorEntity control);

        void editPumpSort(String id, int sort);
    }

    interface V extends BaseView {
        void refreshTabs(List<PumpInfoEntity> pumpInfoList);

        void setSystemDevices(PumpSystemInfoEntity system);

        void setControlModel(PumpSystemDeviceMonitorEntity model);

        void setAutoModelStatus(PumpSystemDeviceMonitorEntity monitor);

        /**
         * Each item holds a system entity labelled with its system name. The list is empty when
         * the room has no systems.
         */
        void refreshSysList(List<KeyValueItem<PumpSystemInfoEntity>> itemList);

        void refreshSystemInfo();

        void refreshSystemFlow();
    }

    interface P {
        /**
         * mode is sent as given. isModel selects the PumpMonitorKey.KZMS point, otherwise
         * PumpMonitorKey.ZDQT.
         */
        void configMode(String mode, boolean isModel, PumpInfoEntity pumpInfo, PumpSystemInfoEntity system);

        void editSystemDevice(PumpSystemInfoEntity system, PumpInfoEntity pumpInfo);

        void controlDevice(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo);

        void editDevice(PumpSystemDeviceEntity device, PumpInfoEntity pumpInfo);

        void refreshSystemInfo(PumpInfoEntity pumpInfo);

        /**
         * Receives a room list, finds the device by id and either reports success, gives up after
         * five failed checks, or schedules another check.
         */
        void verifyResultCallback(List<PumpInfoEntity> pumpInfoList, PumpInfoEntity pumpInfo, PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control);

        /**
         * Posts verifyOperateResult to the model after a one-second delay.
         */
        void waitOperateResult(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control, PumpInfoEntity pumpInfo);

        /**
         * Shows the message and has the view redraw its system info.
         */
        void controlFailed(String message);

        /**
         * Replaces the presenter's flow map with the result's system flows. The view is asked to
         * redraw flows only when the room has systems.
         */
        void disposePumpFlowCount(PumpInfoEntity pumpInfo, PumpFlowCountResult result);
    }
}
