/*
 * Holds four public fields behind getters and setters that store and return values unchanged; id
 * and sort are ints, product_num a String.
 */
package com.quavozo.appbase.bean;

public class HotSearchBean {

    public int id;
    public String hot_name;
    public String product_num;
    public int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
