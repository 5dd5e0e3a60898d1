package com.quavozo.verbaltrick.app.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageSceneListBean;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.verbaltrick.IApplication;
import com.quavozo.verbaltrick.app.search.SearchActivity;

import app.api.BaseObserver;
import app.api.RetrofitClient;
import app.event.EventMessage;
import common.utils.AppUtils;
import d.f.view.feature.base.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of a screen: holds its view and activity and the user's level.
 */
public class BasePresenter<V extends LoadingView, A extends AppBaseActivity> {
    public V view;
    public A activity;
    public Context context;
    /**
     * 0 nobody logged in, 1 logged in without VIP, 2 year VIP, 3 and up lifetime VIP.
     */
    public int status;
    public UserInfor userInfo;

    public BasePresenter(V view, A activity) {
        this.view = view;
        this.activity = activity;
        this.context = activity;
        refreshUser();
    }

    public void refreshUser() {
        userInfo = AppBaseApplication.instance.getUserInfor();
        status = userInfo == null ? 0 : Math.max(1, userInfo.getVip_level());
    }

    /**
     * Refreshes the user and loads the scenes and categories into IApplication, then tells the
     * tabs (EventMessage 4).
     */
    public void refreshData() {
        refreshUser();
        RetrofitClient.getInstance().getSpeechcraftCateList()
                .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                .subscribe(new BaseObserver<StageSceneListBean>(context, false) {
                    @Override
                    public void onSuccess(StageSceneListBean data) {
                        ((IApplication) AppBaseApplication.instance).setStageData(data);
                        EventBus.getDefault().post(new EventMessage(4));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e("BasePresenter", "分类数据加载失败：" + errorMsg);
                    }
                });
    }

    public boolean isVip() {
        return status >= 2;
    }

    /**
     * Opens the VIP purchase screen with the tags it ends with; nobody logged in goes through
     * login first, which then opens it.
     */
    public void purchaseVip(int successTag, int failTag, boolean finish) {
        if (status <= 0) {
            activity.showLogin(AppBaseActivity.TAG_VIP, failTag);
        } else {
            activity.openVip(successTag, failTag);
        }
        if (finish) {
            activity.finish();
        }
    }

    public void trackVipPage() {
    }

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        view = null;
    }

    /**
     * Opens the search screen.
     */
    public void onExit() {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * Start of the current two-hour coupon window (pref coupon_time), 0 when none was stored.
     */
    public long getCouponTime() {
        String time = AppUtils.getString("coupon_time");
        return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
    }

    /**
     * The coupon offer holds for a user up to level 2 who has not claimed it today
     * (pref get_coupon_time), while the two-hour window lasts.
     */
    public boolean isCouponEnabled() {
        return status <= 2 && !isStoredTimeToday("get_coupon_time")
                && System.currentTimeMillis() - getCouponTime() < 120 * 60 * 1000L;
    }

    /** Leaves the screen. */
    public void onBack() {
        activity.finish();
    }

    /**
     * A coupon is due to a user neither above level 2 nor a VIP who has neither claimed nor used
     * one today.
     */
    public boolean isEligibleForCoupon() {
        return status <= 2 && !isVip() && !isStoredTimeToday("get_coupon_time") && !isStoredTimeToday("coupon_use_time");
    }

    private static boolean isStoredTimeToday(String key) {
        String time = AppUtils.getString(key);
        return !TextUtils.isEmpty(time) && DateUtils.isToday(Long.parseLong(time));
    }
}
