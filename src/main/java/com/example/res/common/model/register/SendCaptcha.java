/*
 * Captcha send request holding a mobile number and an smsmode, both fixed at construction.
 */
package com.example.res.common.model.register;

public class SendCaptcha {
    private String mobile;
    private String smsmode;

    public SendCaptcha(String mobile, String smsmode) {
        this.mobile = mobile;
        this.smsmode = smsmode;
    }

}
