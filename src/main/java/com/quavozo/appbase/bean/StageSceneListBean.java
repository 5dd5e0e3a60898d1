/*
 * Carries two StageBean lists, scene_list and cate_list; each is null until set, and the getters
 * return the stored lists themselves, not copies.
 */
package com.quavozo.appbase.bean;

import java.util.List;

public class StageSceneListBean {


    public List<StageBean> scene_list;
    public List<StageBean> cate_list;

    public List<StageBean> getScene_list() {
        return scene_list;
    }

    public void setScene_list(List<StageBean> scene_list) {
        this.scene_list = scene_list;
    }

    public List<StageBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<StageBean> cate_list) {
        this.cate_list = cate_list;
    }

}
