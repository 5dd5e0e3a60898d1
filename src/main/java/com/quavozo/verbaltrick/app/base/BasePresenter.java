package com.quavozo.verbaltrick.app.base;

import android.content.Context;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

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

    public void refreshData() {
        refreshUser();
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
     * A coupon is due to a user neither above level 2 nor a VIP who has neither claimed nor used
     * one today.
     */
    public boolean isEligibleForCoupon() {
        return status <= 2 && !isVip() && !isStoredTimeToday("get_coupon_time") && !isStoredTimeToday("coupon_use_time");
    }

    private static boolean isStoredTimeToday(String key) {
        String time = common.utils.AppUtils.getString(key);
        return !android.text.TextUtils.isEmpty(time) && android.text.format.DateUtils.isToday(Long.parseLong(time));
    }
}
