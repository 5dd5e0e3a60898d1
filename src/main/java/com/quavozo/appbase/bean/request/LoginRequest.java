package com.quavozo.appbase.bean.request;

/**
 * Login body: phone with its SMS code, or the code of a WeChat authorization.
 */
public class LoginRequest {

    public String phone;
    public String code;
    public String wx_code;

    public LoginRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public LoginRequest(String wx_code) {
        this.wx_code = wx_code;
    }
}
