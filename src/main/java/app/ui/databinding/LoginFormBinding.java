package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.login.ui.LoginViewModel;
import d.f.view.feature.login.LoginActions;

/**
 * Base for the login form: phone and password fields with clear icons, an agreement checkbox, and
 * login and register buttons.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    public final Button loginButton;
    public final Button registerButton;
    public final CheckBox agreeCheckBox;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final ImageView clearPhoneView;
    public final ImageView clearPasswordView;
    public final LinearLayout phoneRow;
    public final LinearLayout passwordRow;
    public final View topView;

    /**
     * Set these through setPresenter and setViewModel so the subclass can mark them dirty.
     */
    public LoginActions presenter;
    public LoginViewModel viewModel;


    public LoginFormBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , Button btLogin
        , Button btReg
        , CheckBox cbRead
        , EditText etMobilePhone
        , EditText etPwd
        , ImageView ivMobileClear
        , ImageView ivPwdClear
        , LinearLayout linearLayout
        , LinearLayout linearLayout2
        , View topView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = btLogin;
        this.registerButton = btReg;
        this.agreeCheckBox = cbRead;
        this.phoneEdit = etMobilePhone;
        this.passwordEdit = etPwd;
        this.clearPhoneView = ivMobileClear;
        this.clearPasswordView = ivPwdClear;
        // Fields follow argument order. The first LinearLayout becomes phoneRow and the second
        // passwordRow, so a subclass must pass them in that order.
        this.phoneRow = linearLayout;
        this.passwordRow = linearLayout2;
        this.topView = topView;
    }
    
    public abstract void setPresenter(LoginActions action);

    public abstract void setViewModel(LoginViewModel LoginViewModel);

}
