/*
 * Contract for submitting a handled repair or maintenance record: the presenter verifies it, the
 * model sends it, and the view is told through submitSucceed.
 */
package com.wf.home.activities.devices.repair.repair;

import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.ralneno.toolkit.base.BaseView;

public interface FillUpRepairInterface {
    interface M {
        void fillGuarantee(EquFixConserve guarantee);
    }

    interface V extends BaseView {
        void submitSucceed();
    }

    interface P {
        void verifyGuarantee(EquFixConserve guarantee);
    }
}
