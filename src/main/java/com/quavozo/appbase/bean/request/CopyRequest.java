package com.quavozo.appbase.bean.request;

/**
 * Reports a copy of the speech-craft item with this id.
 */
public class CopyRequest {

    public int id;

    public CopyRequest(int id) {
        this.id = id;
    }
}
