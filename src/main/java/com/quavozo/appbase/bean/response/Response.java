package com.quavozo.appbase.bean.response;

/**
 * The server's envelope around every answer. code 200 is success; any other code carries its
 * reason in message (19004: the order is not paid yet).
 */
public class Response<T> {

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
