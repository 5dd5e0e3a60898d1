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
 * Base for the login form: a WeChat panel and a phone panel with their logos, phone and code
 * fields, an agreement checkbox, and send-code and login buttons.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    public final Button sendCodeButton;
    public final Button loginButton;
    public final CheckBox agreeCheckBox;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final ImageView wechatLogo;
    public final ImageView phoneLogo;
    public final LinearLayout phonePanel;
    public final LinearLayout wechatPanel;
    public final View topView;

    /**
     * Set these through setPresenter and setViewModel so the subclass can mark them dirty.
     */
    public LoginActions presenter;
    public LoginViewModel viewModel;


    public LoginFormBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , Button sendCodeButton
        , Button loginButton
        , CheckBox cbRead
        , EditText etMobilePhone
        , EditText codeEdit
        , ImageView wechatLogo
        , ImageView phoneLogo
        , LinearLayout phonePanel
        , LinearLayout wechatPanel
        , View topView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.loginButton = loginButton;
        this.agreeCheckBox = cbRead;
        this.phoneEdit = etMobilePhone;
        this.codeEdit = codeEdit;
        this.wechatLogo = wechatLogo;
        this.phoneLogo = phoneLogo;
        // Fields follow argument order. The first LinearLayout becomes phonePanel and the second
        // wechatPanel, so a subclass must pass them in that order.
        this.phonePanel = phonePanel;
        this.wechatPanel = wechatPanel;
        this.topView = topView;
    }
    
    public abstract void setPresenter(LoginActions action);

    public abstract void setViewModel(LoginViewModel viewModel);

}
