package com.quavozo.verbaltrick.app.base;

import android.content.Context;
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
     * Refreshes the user and, while IApplication holds no categories, loads the scenes and
     * categories into it, then tells the tabs (EventMessage 4).
     */
    public void refreshData() {
        refreshUser();
        if (!((IApplication) AppBaseApplication.instance).getStages().isEmpty()) {
            return;
        }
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
    public void openSearch() {
        activity.openActivity(SearchActivity.class);
    }

    /** Leaves the screen. */
    public void onBack() {
        activity.finish();
    }

    /** Whether the time stored under key falls today. */
    public static boolean isStoredTimeToday(String key) {
        String time = AppUtils.getString(key);
        return !TextUtils.isEmpty(time) && DateUtils.isToday(Long.parseLong(time));
    }
}
