package com.quavozo.verbaltrick.bean;

/**
 * One line of a speech-craft dialog, parsed from SpeechCraftBean.content: key 0 or 2 is the
 * other side, key 1 the reply; id is the craft's id, set after parsing.
 */
public class QABean {
    public int key;
    public String value;
    public int id;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
