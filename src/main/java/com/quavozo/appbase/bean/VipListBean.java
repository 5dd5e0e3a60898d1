/*
 * Holds twenty public fields with getters and setters that only return or store them unchanged.
 * Most values, prices included, are strings, so any arithmetic or comparison needs parsing by the
 * caller; only id, cid, dis_price, level and original_status are ints.
 */
package com.quavozo.appbase.bean;

public class VipListBean {

    public int id;
    public int cid;
    public String name;
    /**
     * The only int among the price fields, so it holds whole numbers only, unlike price,
     * coupon_price and original_price, which keep text such as 9.9 as given.
     */
    public int dis_price;
    public int level;
    /**
     * price and price_unit are separate strings, so showing both means joining them; nothing here
     * checks that price parses as a number.
     */
    public String price;
    public String price_unit;
    /**
     * time and time_unit follow the same split as price and price_unit.
     */
    public String time;
    public String time_unit;
    public String product_num;
    public String c_name;
    /**
     * Each of the _after fields sits beside a base field of similar name, but this class links
     * none of them, so either one may be null on its own.
     */
    public String corner_script;
    public String corner_script_after;
    public String coupon_price;
    public String original_price;
    public String after_discount_copy;
    public String bottom_copy;
    public String bottom_price_after;
    public String pingyin;
    /**
     * An int like is_recommend in StageBean, so callers test it against a number.
     */
    public int original_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getCorner_script() {
        return corner_script;
    }

    public void setCorner_script(String corner_script) {
        this.corner_script = corner_script;
    }

    public String getCorner_script_after() {
        return corner_script_after;
    }

    public void setCorner_script_after(String corner_script_after) {
        this.corner_script_after = corner_script_after;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getAfter_discount_copy() {
        return after_discount_copy;
    }

    public void setAfter_discount_copy(String after_discount_copy) {
        this.after_discount_copy = after_discount_copy;
    }

    public String getBottom_copy() {
        return bottom_copy;
    }

    public void setBottom_copy(String bottom_copy) {
        this.bottom_copy = bottom_copy;
    }

    public String getBottom_price_after() {
        return bottom_price_after;
    }

    public void setBottom_price_after(String bottom_price_after) {
        this.bottom_price_after = bottom_price_after;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    /**
     * Accessors for dis_price and original_status come last rather than in field order; like the
     * others they only return or store the field.
     */
    public int getDis_price() {
        return dis_price;
    }

    public void setDis_price(int dis_price) {
        this.dis_price = dis_price;
    }

    public int getOriginal_status() {
        return original_status;
    }

    public void setOriginal_status(int original_status) {
        this.original_status = original_status;
    }
}
