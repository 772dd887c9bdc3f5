package com.example.smartirrigate.register;

import android.widget.EditText;

import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.ralneno.toolkit.base.BaseView;

/**
 * Contract for the registration screen: M sends the SMS code and the registration, V counts the
 * send button down and closes the form, P checks the phone and runs the countdown.
 */
public interface RegisterInterface {

    interface M {
        void sendAuthCode(SendCaptcha captcha);

        void registerAccount(RegisterAccount account);
    }

    interface V extends BaseView {
        void finish();

        /**
         * Countdown label of the send button. The send_code text ends the countdown.
         */
        void refreshSendTime(String time);

        void startWait();

        void stopWait();
    }

    interface P {
        void disposeSendAuthCode(EditText phone);
    }
}
