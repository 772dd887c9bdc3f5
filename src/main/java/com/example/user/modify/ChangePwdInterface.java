/*
 * Password change contract: the presenter's submit reads the three password fields and the model
 * sends the change request. The view adds nothing beyond BaseView.
 */
package com.example.user.modify;

import android.widget.EditText;

import com.example.res.adapters.login.model.PasswordChange;
import com.ralneno.toolkit.base.BaseView;

public interface ChangePwdInterface {
    interface M {
        void changePassword(PasswordChange passwordChange);
    }

    interface V extends BaseView {
    }

    interface P {
        void submit(EditText oldPwd, EditText newPwd, EditText confirmPwd);
    }
}
