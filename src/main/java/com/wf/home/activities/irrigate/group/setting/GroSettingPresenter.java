/*
 * Sends an operation to a set of irrigation groups after checking that a selection exists and that
 * the session may control devices. The group ids are joined into one comma-separated value.
 */
package com.wf.home.activities.irrigate.group.setting;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.model.ValuesOperate;
import com.example.res.common.base.SessionUtil;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class GroSettingPresenter extends BasePresenter<GroSettingInterface.V, GroSettingModel, GroSettingInterface.P> implements GroSettingInterface.P {
    public GroSettingPresenter(GroSettingInterface.V view) {
        super(view);
    }

    @Override
    public GroSettingModel getModelInstance() {
        return new GroSettingModel(this, view);
    }

    @Override
    public GroSettingInterface.P getContract() {
        return this;
    }

    @Override
    public void operateValveList(List<FabrIrrigationGroup> groups, String operate) {
        // The empty selection is checked first, so a browse-only user with nothing selected sees
        // the selection prompt.
        if (groups.isEmpty()) {
            CustomToast.build(mContext).showMsg("请选择轮灌组");
        } else if (!SessionUtil.controlable()) {
            CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
        } else {
            List<String> ids = new ArrayList<>();
            for (FabrIrrigationGroup group : groups) ids.add(group.getId());
            // For example, groups with ids 3 and 5 and operation op send "3,5" with op.
            model.operateGroups(new ValuesOperate(String.join(",", ids), operate));
        }
    }
}
