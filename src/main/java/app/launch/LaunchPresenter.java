/*
 * Drives the splash screen: the constructor registers on EventBus, resets a cached daily count
 * when the stored day is not today, and then requests permissions. Either permission outcome calls
 * routeNext, which runs once and either goes straight to the main screen or picks a launch type in
 * showGuideOrMain, possibly after a user-info request. Every path that sets launchType ends in
 * proceed, which posts event type 4 back to this presenter. eventEntity then schedules
 * launchRunnable so the splash stays up for at least 3000 ms from construction before it logs the
 * launch and navigates.
 */
package app.launch;

import android.Manifest;
import android.text.TextUtils;
import android.text.format.DateUtils;

import common.utils.AppUtils;

import com.hjq.permissions.XXPermissions;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.app.main.launch.LaunchActivity;

import app.api.RetrofitClient;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.base.BaseActivityPresenter;

import app.event.EventMessage;

import app.util.ErrorLogger;
import app.util.FileCache;
import app.util.UiHandler;

import app.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动界面控制器
 */
public class LaunchPresenter extends BaseActivityPresenter<LaunchView, LaunchActivity> {

    // 启动界面权限申请
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};

    // 闪屏页启动时间
    public long startTime = System.currentTimeMillis();

    // 启动类型：1-未看过引导；2-未请求用户信息；3-已请求用户信息
    public int launchType;

    /**
     * Runs on the main thread once the splash delay is over. It reports launchType to analytics,
     * then shows the guide for 1 or hands off to the main screen for 2 and 3. Any other value,
     * such as the default 0, only records the event.
     */
    public Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", launchType);
            Analytics.getInstance().recordEvent("app_launch", map);
            switch (launchType) {
                case 1:
                    if (view != null) {
                        view.navigateToGuide();
                    }
                    break;
                case 2:
                case 3:
                    if (view != null) {
                        activity.handleNextStep(AppBaseActivity.TAG_MAIN);
                    }
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread. Only type 4, posted by proceed, is handled here; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEntity(EventMessage eventMessage) {
        if (eventMessage != null) {
            switch (eventMessage.type) {
                // 延迟加载闪屏页
                case 4:
                    // Elapsed time since the presenter was built. For example, 1200 ms elapsed
                    // gives an 1800 ms delay, while 3500 ms posts at once; exactly 3000 ms takes
                    // the delayed branch with 0 ms.
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 3000L) {
                        AppBaseApplication.mainHandler.post(launchRunnable);
                    } else {
                        UiHandler.postDelayed(launchRunnable, 3000L - time);
                    }
                    break;
            }
        }
    }

    /**
     * Lets routeNext start navigation only once, even when more than one permission callback
     * arrives.
     */
    public volatile boolean alreadyLaunch;

    @Override
    public void release() {
        super.release();
    }

    public LaunchPresenter(LaunchView view, LaunchActivity activity) {
        super(view, activity);
        // Registration comes first so that the type 4 event posted by proceed reaches eventEntity.
        EventBus.getDefault().register(this);
        String time = AppUtils.getString("VipDrainageTime");
        // Long.parseLong runs before the try block, so its NumberFormatException is not caught by
        // it.
        if (TextUtils.isEmpty(time) || !DateUtils.isToday(Long.parseLong(time))) {
            // 重置今日搜索次数
            Integer count = 0;
            FileCache cache = FileCache.getInstance(AppBaseApplication.instance);
            ObjectOutputStream stream = null;
            try {
                // The count is stored as a Java-serialized Integer 0 under the "TodaySearch" key,
                // so it has to be read back by deserializing it.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                stream = new ObjectOutputStream(bytes);
                stream.writeObject(count);
                cache.write("TodaySearch", bytes.toByteArray());
            } catch (Exception e) {
                ErrorLogger.logError(e);
            } finally {
                // Closing the object stream also closes the in-memory buffer under it; a failure
                // to close is only logged.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        ErrorLogger.logError(e);
                    }
                }
            }
        }
        alreadyLaunch = false;
        // The permission request comes last, so its callbacks see a fully built presenter; both
        // the granted and the denied outcome in PermissionCallback lead to routeNext.
        XXPermissions.with(this.activity).permission(permissions).request(new PermissionCallback(this));
    }

    /**
     * The first call wins and later calls return at once. A stored "firstLaunch" marker leads to
     * the guide-or-user-info decision; without it the code calls navigateToMain directly and skips
     * proceed, the 3000 ms wait and the launch analytics event.
     */
    public final synchronized void routeNext() {
        if (alreadyLaunch) {
            return;
        }
        alreadyLaunch = true;
        String firstLaunch = AppUtils.getString("firstLaunch");
        if (!TextUtils.isEmpty(firstLaunch) && firstLaunch.equals("firstLaunch")) {
            showGuideOrMain();
        } else {
            if (view != null) {
                view.navigateToMain();
            }
        }
    }

    /**
     * Without the "firstGuide" marker, which GuidePresenter writes, launchType becomes 1 and the
     * guide follows. With the marker, a positive status starts a user-info request whose callback
     * sets type 3 either way; otherwise type 2 is used with no request.
     */
    public void showGuideOrMain() {
        String first = AppUtils.getString("firstGuide");
        if (!TextUtils.isEmpty(first) && first.equals("firstGuide")) {
            if (status > 0) {
                UserInfoCallback callback = new UserInfoCallback(this, activity, false);
                // Schedulers come from AppUtils.applySchedulers bound to the activity;
                // UserInfoCallback calls proceed on both success and failure.
                RetrofitClient.getInstance().getUserInfo().compose(upstream -> AppUtils.applySchedulers(activity, upstream)).subscribe(callback);
            } else {
                this.launchType = 2;
                proceed();
            }
        } else {
            this.launchType = 1;
            proceed();
        }
    }

    /**
     * The next screen is known: the splash leaves once it has shown for 3 s (eventEntity type 4).
     */
    public void proceed() {
        // Going through EventBus means eventEntity handles the hand-off on the main thread,
        // whichever thread calls proceed.
        EventBus.getDefault().post(new EventMessage(4));
    }
}
