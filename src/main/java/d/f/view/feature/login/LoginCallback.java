/*
 * Handles the login request's result: a failure shows the error text as a toast on the application
 * instance, and a success hands the user info to the presenter's view.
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

public class LoginCallback extends BaseObserver<UserInfor> {


    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        AppUtils.showToast(AppBaseApplication.instance, errorMsg);
    }

    @Override
    public void onSuccess(UserInfor userInfor) {
        // The view is read at call time and skipped when null, so a result that comes after the
        // view is cleared is dropped.
        LoginView view = presenter.view;
        if (view != null) {
            view.onLoginSuccess(userInfor);
        }
    }
}
