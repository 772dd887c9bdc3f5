/*
 * Performs the bind screen's operations for one IoT device: bind, unbind, reset, location refresh,
 * and loading the valve list. After bind, unbind or reset, it re-reads the device with
 * getIotEquipInfo, which hands the first match to the presenter's contract. A successful but empty
 * result shows a not-found toast and finishes the activity.
 */
package com.wf.home.activities.devices.valve.bind;

import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.RtuBind;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

public class BindEquipModel extends BaseModel<BindEquipInterface.V, BindEquipPresenter> implements BindEquipInterface.M {
    public BindEquipModel(BindEquipPresenter presenter, BindEquipInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void unbindEquip(String valve, String imei) {
        // The unbind request uses the valve id, but the re-read uses the imei passed alongside it.
        ApiCall.operate(MyApi.getInstance().unBindValve(SessionUtil.header(), valve), view, () -> getIotEquipInfo(imei, false));
    }

    @Override
    public void bindEquip(RtuBind bind) {
        ApiCall.operate(MyApi.getInstance().bindEquip(SessionUtil.header(), bind), view, () -> getIotEquipInfo(bind.getImei(), false));
    }

    @Override
    public void getIotEquipInfo(String code, boolean isLocation) {
        ApiCall.call(MyApi.getInstance().getIotEquipment(SessionUtil.header(), code, SessionUtil.getTenantId(), "1"), view, entity -> {
            if (entity.isSuccess() && !entity.getResult().isEmpty()) {
                presenter.getContract().setEquipInfo(entity.getResult().get(0));
                // isLocation is true only for the re-read after refreshEquipLocation, so the
                // location-updated toast appears only then.
                if (isLocation) CustomToast.build(view.getContext()).showMsg("设备位置已更新");
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.isSuccess() ? "未找到该设备" : entity.getMessage());
                // A failed request only shows its message and keeps the screen open; only a
                // successful empty result finishes the activity.
                if (entity.isSuccess()) view.finishActivity();
            }
        });
    }

    @Override
    public void queryValveList() {
        ApiCall.call(MyApi.getInstance().getValveList(SessionUtil.header()), view, entity -> {
            if (entity.isSuccess()) presenter.getContract().setValveList(entity.getResult());
        });
    }

    @Override
    public void refreshEquipLocation(String imei, String latitude, String longitude) {
        // The API call takes longitude before latitude, the reverse of this method's parameter
        // order.
        ApiCall.call(MyApi.getInstance().refreshEquipLocation(SessionUtil.header(), imei, longitude, latitude), view, entity -> {
            if (entity.isSuccess()) {
                getIotEquipInfo(imei, true);
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            }
        });
    }

    @Override
    public void deviceReset(String equCode) {
        ApiCall.operate(MyApi.getInstance().deviceReset(SessionUtil.header(), equCode), view, () -> getIotEquipInfo(equCode, false));
    }
}
