package com.example.res.common.model.register;

/**
 * 发送短信验证码的请求体, smsmode "1" 为注册。
 */
public class SendCaptcha {
    private String mobile;
    private String smsmode;

    public SendCaptcha(String mobile, String smsmode) {
        this.mobile = mobile;
        this.smsmode = smsmode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsmode() {
        return smsmode;
    }

    public void setSmsmode(String smsmode) {
        this.smsmode = smsmode;
    }
}
