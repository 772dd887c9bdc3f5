/*
 * Checks a repair or maintenance record before the model submits it. The first missing field is
 * shown as a toast; a valid record has its progress set to "1" and is sent.
 */
package com.wf.home.activities.devices.repair.repair;

import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class FillUpRepairPresenter extends BasePresenter<FillUpRepairInterface.V, FillUpRepairModel, FillUpRepairInterface.P> {
    public FillUpRepairPresenter(FillUpRepairInterface.V view) {
        super(view);
    }

    @Override
    public FillUpRepairModel getModelInstance() {
        return new FillUpRepairModel(this, view);
    }

    @Override
    public FillUpRepairInterface.P getContract() {
        return guarantee -> {
            // A null record is dropped without a toast.
            if (guarantee == null) return;
            // Any type except "0", including null, is treated as a repair, which also needs a
            // malfunction with a status.
            boolean repair = !"0".equals(guarantee.getType());
            String error = empty(guarantee.getCuringTime()) ? "请选择处理时间"
                    : empty(guarantee.getUpdateBy()) ? "请填写处理人"
                    : empty(guarantee.getCuringContent()) ? "请填写处理内容"
                    : repair && (guarantee.getMalfunction() == null || empty(guarantee.getMalfunction().getStatus())) ? "请选择处理结果" : null;
            if (error != null) {
                CustomToast.build(view.getContext()).showMsg(error);
                return;
            }
            // Progress is set only after validation passes, so a rejected record keeps its
            // progress unchanged.
            guarantee.setProgress("1");
            model.fillGuarantee(guarantee);
        };
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
