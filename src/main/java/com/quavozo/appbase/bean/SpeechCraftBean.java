/*
 * Holds five public fields behind getters and setters that only read or store them, so null
 * strings pass through unchanged.
 */
package com.quavozo.appbase.bean;

public class SpeechCraftBean {

    public int id;
    public String title;
    /**
     * category_id is an int while product_num is a String, the same type HotSearchBean and
     * StageBean use for product_num.
     */
    public int category_id;
    public String product_num;
    public String content;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
