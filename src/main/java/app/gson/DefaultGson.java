/*
 * Eagerly creates one shared Gson when the class first loads.
 */
package app.gson;

import com.google.gson.Gson;

/**
 * 饿汉模式
 */
public class DefaultGson {
    public static Gson gson;

    static {
        gson = new Gson();
    }
}
