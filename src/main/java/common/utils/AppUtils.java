package common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.trello.rxlifecycle3.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import app.event.EventMessage;
import app.gson.DefaultGson;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's shared helpers: one preferences file, toasts, JSON, request threading and the click
 * binding adapter.
 */
public class AppUtils {

    public static SharedPreferences getPreferences() {
        return AppBaseApplication.instance.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String toJson(Object object) {
        return DefaultGson.gson.toJson(object);
    }

    /**
     * Runs the request on the io threads and delivers on the main thread; a screen that is a
     * LifecycleProvider also drops the result once it is destroyed.
     */
    public static <T> ObservableSource<T> applySchedulers(Context context, Observable<T> upstream) {
        Observable<T> observable = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (context instanceof LifecycleProvider) {
            observable = observable.compose(((LifecycleProvider<?>) context).<T>bindToLifecycle());
        }
        return observable;
    }

    public static Drawable getAppIcon(Context context) {
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getStatusBarHeight() {
        int id = AppBaseApplication.instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? AppBaseApplication.instance.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getUserId() {
        UserInfor user = AppBaseApplication.instance.getUserInfor();
        return user == null ? "" : String.valueOf(user.getId());
    }

    /**
     * Binding adapter of the layouts' click handlers.
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Pays an order form with Alipay (call off the main thread) and posts the answer as
     * EventMessage 7, its code as WeChat gives one: 0 paid, -2 cancelled, -1 anything else.
     */
    public static void payByAlipay(String payForm, Activity activity, ObservableEmitter<Object> emitter) {
        Map<String, String> result = new PayTask(activity).payV2(payForm, true);
        String status = result.get("resultStatus");
        EventMessage<Map<String, String>> message = new EventMessage<>(7);
        message.code = "9000".equals(status) ? 0 : "6001".equals(status) ? -2 : -1;
        message.data = result;
        EventBus.getDefault().post(message);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
