/*
 * Handles the user info request. On success it stores the user as JSON in prefs and on the
 * application, refreshes the presenter's user and coupon state, and posts an event message. On
 * failure it logs the message and still refreshes the coupon state from the old data.
 */
package app.home.presenter;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.util.Log;

import common.utils.AppUtils;

import app.api.BaseObserver;
import app.event.EventMessage;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

public class UserInfoCallback extends BaseObserver<UserInfor> {

    public final CouponPresenter presenter;

    public UserInfoCallback(CouponPresenter presenter, Context context, Boolean showLoading) {
        super(context, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfor userInfo) {
        // The user is stored before the refreshes so they read the new data.
        AppUtils.putString("user_infor", AppUtils.toJson(userInfo));
        AppBaseApplication.instance.userInfor = userInfo;
        this.presenter.refreshUser();
        this.presenter.refreshCoupon();

        // Posted after the refreshes, so receivers see the updated user.
        EventBus.getDefault().post(new EventMessage(8));
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        Log.e("SWH_PRACRICE", "更新用户信息失败"+" 失败信息："+msg);
        this.presenter.refreshCoupon();
    }
}
