/*
 * Body carrying only the phone number, stored as given without validation.
 */
package com.quavozo.appbase.bean.request;

public class SendCodeRequest {

    public String phone;

    public SendCodeRequest(String phone) {
        this.phone = phone;
    }
}
