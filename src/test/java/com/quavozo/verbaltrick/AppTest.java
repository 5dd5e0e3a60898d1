package com.quavozo.verbaltrick;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.appbase.bean.request.LoginRequest;
import com.quavozo.appbase.bean.request.SendCodeRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.api.RetrofitClient;
import common.utils.AppUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.ApiServer;

/**
 * Base of the app's tests: the API stand-in on this machine, requests run in step with the test,
 * the host that plays the system's part, and a fresh event bus per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static ApiServer server;
    public static int port;
    public AppHost host;

    @Before
    public void setUpApp() throws Exception {
        if (server == null) {
            server = new ApiServer();
            port = server.start();
        }
        // Each Robolectric sandbox has its own server: point the client at this one.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port);
        RetrofitClient.apiService = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        host = new AppHost();
    }

    @After
    public void tearDownApp() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs a user in through the API and stores it the way the login screen does. */
    public UserInfor login(String phone) {
        RetrofitClient.getInstance().sendCode(new SendCodeRequest(phone)).blockingFirst();
        UserInfor user = RetrofitClient.getInstance().login(new LoginRequest(phone, server.sentCode(phone)))
                .blockingFirst().getData();
        AppUtils.putString("user_infor", AppUtils.toJson(user));
        AppUtils.putString("token", user.getToken());
        AppBaseApplication.instance.userInfor = user;
        return user;
    }
}
