/*
 * Holds one entry plus a son list of further StageBean objects, so a single instance can carry a
 * nested tree of any depth; StageSceneListBean holds two lists of them.
 */
package com.quavozo.appbase.bean;

import java.util.List;

public class StageBean {

    public int id;
    public int pid;
    public int level;
    public String cate_name;
    public String cate_des;
    public String product_num;
    /**
     * Kept as an int, not a boolean, so callers compare it with a number.
     */
    public int is_recommend;
    /**
     * Stays null until set, and the setter accepts null or an empty list, so code walking the tree
     * must handle both at every level.
     */
    public List<StageBean> son;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCate_des() {
        return cate_des;
    }

    public void setCate_des(String cate_des) {
        this.cate_des = cate_des;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public List<StageBean> getSon() {
        return son;
    }

    public void setSon(List<StageBean> son) {
        this.son = son;
    }


}
