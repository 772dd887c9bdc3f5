/*
 * Registration contract: the model sends the verification code and registers the account. The view
 * shows waiting and the resend countdown text, and can be finished. The presenter starts a code
 * send from the phone field.
 */
package com.example.smartirrigate.register;

import android.widget.EditText;

import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.ralneno.toolkit.base.BaseView;

public interface RegisterInterface {
    interface M {
        void sendAuthCode(SendCaptcha captcha);

        void registerAccount(RegisterAccount account);
    }

    interface V extends BaseView {
        void finish();

        void refreshSendTime(String time);

        void startWait();

        void stopWait();
    }

    interface P {
        void disposeSendAuthCode(EditText phone);
    }
}
