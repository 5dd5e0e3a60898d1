package com.quavozo.appbase.bean;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class BasePageBean<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
