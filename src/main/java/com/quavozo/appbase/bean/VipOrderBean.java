/*
 * Holds a parsed order answer as public fields with matching getters, and the nested PayUrlBean
 * groups the five string fields of one payment request.
 */
package com.quavozo.appbase.bean;

/**
 * An order made by buy_vip. pay_type 1 (WeChat) fills pay_url with the prepay fields, 2 (Alipay)
 * fills pay_form with the order string.
 */
public class VipOrderBean {

    public String order_no;
    /**
     * This is an int, so a value other than 1 or 2 matches neither case that the class comment
     * describes.
     */
    public int pay_type;
    public PayUrlBean pay_url;
    public String pay_form;

    public String getOrder_no() {
        return order_no;
    }

    public int getPay_type() {
        return pay_type;
    }

    public PayUrlBean getPay_url() {
        return pay_url;
    }

    public String getPay_form() {
        return pay_form;
    }

    /**
     * All five fields are strings, the timestamp included, so they pass through exactly as
     * received without numeric parsing.
     */
    public static class PayUrlBean {

        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
