/*
 * Publishes the application and a main-thread Handler through static fields on creation, and
 * lazily loads a UserInfor from the JSON saved under user_infor.
 */
package com.quavozo.appbase.application;

import android.app.Application;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import app.gson.DefaultGson;
import common.utils.AppUtils;

import com.quavozo.appbase.bean.UserInfor;

public class AppBaseApplication extends Application {
    public static Handler mainHandler;
    public static AppBaseApplication instance;
    public UserInfor userInfor;

    /**
     * Parses once and caches; while the stored string is empty it returns null and retries on the
     * next call.
     */
    public UserInfor getUserInfor() {
        if (userInfor == null) {
            String info = AppUtils.getString("user_infor");
            if (!TextUtils.isEmpty(info)) {
                userInfor = DefaultGson.gson.fromJson(info, UserInfor.class);
            }
        }
        return userInfor;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Application.onCreate runs on the main thread, so this no-argument Handler binds to the
        // main looper.
        mainHandler = new Handler();
        getMainLooper();
        Thread.currentThread();
        Process.myTid();
    }
}
