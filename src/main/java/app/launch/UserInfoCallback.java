package app.launch;

import android.content.Context;
import android.util.Log;

import c.u.v;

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
        v.d("user_infor", v.a(userInfo));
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
