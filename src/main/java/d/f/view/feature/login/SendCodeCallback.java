/*
 * Handles the send-code request's result: a failure toasts the error text on the application
 * instance, and a success tells the presenter's view that the code was sent.
 */
package d.f.view.feature.login;

import android.content.Context;

import common.utils.AppUtils;

import app.api.BaseObserver;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.PhoneCode;

/**
 * Api response callback sub class.
 */

public class SendCodeCallback extends BaseObserver<PhoneCode> {


    public final LoginPresenter presenter;

    public SendCodeCallback(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        AppUtils.showToast(AppBaseApplication.instance, errorMsg);
    }

    @Override
    public void onSuccess(PhoneCode phoneCode) {
        // The PhoneCode payload is not read; only the fact of success reaches the view, and
        // nothing is called while the view is null.
        LoginView view = presenter.view;
        if (view != null) {
            view.onCodeSent();
        }
    }

}
