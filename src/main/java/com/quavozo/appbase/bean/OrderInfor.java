/*
 * Eight public fields, no methods; order_price is a double, all others strings.
 */
package com.quavozo.appbase.bean;

public class OrderInfor {

    public String order_no;
    public String vip_level;
    public String vip_name;
    public double order_price;
    public String vip_start;
    public String vip_end;
    public String pay_type;
    public String pay_time;

}
