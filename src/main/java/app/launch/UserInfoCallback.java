/*
 * Handles the launch-time user-info request. On success it saves the user as JSON under
 * "user_infor" and on the application object; on failure it only logs. Both outcomes set
 * launchType to 3 and call proceed, so the splash moves on whether or not the request succeeds.
 */
package app.launch;

import android.content.Context;
import android.util.Log;

import common.utils.AppUtils;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

import app.api.BaseObserver;

/**
 * 获取用户信息回调
 */
public class UserInfoCallback extends BaseObserver<UserInfor> {

    public final LaunchPresenter presenter;

    public UserInfoCallback(LaunchPresenter presenter, Context context, Boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfor userInfo) {
        AppUtils.putString("user_infor", AppUtils.toJson(userInfo));
        AppBaseApplication.instance.userInfor = userInfo;
        this.presenter.launchType = 3;
        presenter.proceed();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        Log.e("SWH_PRACRICE", "" + errorMsg);
        this.presenter.launchType = 3;
        presenter.proceed();
    }
}
