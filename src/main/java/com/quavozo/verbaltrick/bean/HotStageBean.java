package com.quavozo.verbaltrick.bean;

import com.quavozo.appbase.bean.StageBean;

/**
 * A hot card of the home tab. Type 0 opens the category tab at position; another type opens the
 * search results of the bean with that search type.
 */
public class HotStageBean {
    public StageBean bean;
    public int type;
    public int position;

    public HotStageBean(StageBean bean, int type, int position) {
        this.bean = bean;
        this.type = type;
        this.position = position;
    }

    public StageBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
