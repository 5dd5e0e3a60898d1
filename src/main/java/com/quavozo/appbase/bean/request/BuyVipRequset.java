/*
 * Request body built in two steps: the constructor sets the user and the purchase choices, and
 * setVipData adds the plan id and the device identifiers.
 */
package com.quavozo.appbase.bean.request;

/**
 * Buy body. use_coupon is 1 when the coupon is applied, pay_type 1 WeChat or 2 Alipay; the device
 * fields come from setVipData.
 */
public class BuyVipRequset {

    public int user_id;
    public int use_coupon;
    public int level;
    public int pay_type;
    /**
     * vip_id stays 0 and the six device strings stay null until setVipData is called.
     */
    public int vip_id;
    public String device_code;
    public String android_id;
    public String oaid;
    public String imei;
    public String idfa;
    public String mac;

    public BuyVipRequset(int user_id, int use_coupon, int level, int pay_type) {
        this.user_id = user_id;
        this.use_coupon = use_coupon;
        this.level = level;
        this.pay_type = pay_type;
    }

    /**
     * Overwrites all seven fields at once, and any null argument leaves its field null.
     */
    public void setVipData(int vip_id, String device_code, String android_id, String oaid, String imei, String idfa, String mac) {
        this.vip_id = vip_id;
        this.device_code = device_code;
        this.android_id = android_id;
        this.oaid = oaid;
        this.imei = imei;
        this.idfa = idfa;
        this.mac = mac;
    }
}
