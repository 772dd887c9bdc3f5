/*
 * Contract for the create-patrol screen. The model uploads photos and the finished record and
 * loads the valve list, reporting back through uploadResult, uploadRecordSucceed and setValveList.
 * The presenter contract exposes only getEquipList.
 */
package com.wf.home.activities.devices.patrol.add;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.FoldItem;

import java.util.List;

public interface PatrolCreateInterface {
    interface M {
        void uploadPictures(List<LocalMedia> medias);

        void uploadPatrol(FabrDeviceInspection inspection);

        void getValveList();
    }

    interface V extends BaseView {
        void uploadResult(String value);

        void uploadRecordSucceed();

        void setValveList(List<FoldItem<String>> list);
    }

    interface P {
        void getEquipList();
    }
}
