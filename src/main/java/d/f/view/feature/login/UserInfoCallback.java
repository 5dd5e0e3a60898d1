/*
 * Handles a user info request's result exactly as LoginCallback does: a failure toasts the error
 * text, and a success passes the user info to onLoginSuccess.
 */
package d.f.view.feature.login;

import android.content.Context;

import common.utils.AppUtils;

import app.api.BaseObserver;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

/**
 * Api response callback sub class.
 */

public class UserInfoCallback extends BaseObserver<UserInfor> {


    public final LoginPresenter presenter;

    public UserInfoCallback(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        AppUtils.showToast(AppBaseApplication.instance, errorMsg);
    }

    @Override
    public void onSuccess(UserInfor userInfor) {
        // Reads presenter.view at call time, so a view cleared before the response arrives gets no
        // call; without the null check it would throw.
        LoginView view = presenter.view;
        if (view != null) {
            view.onLoginSuccess(userInfor);
        }
    }

}
