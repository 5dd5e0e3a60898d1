/*
 * Drives a login screen with two routes: a phone number plus a six-character code, and WeChat
 * authorization whose code arrives later as an EventBus message. initData wires the binding, view
 * model, presenter, field listeners and agreement checkbox, while sendCode and login validate
 * input and subscribe presenter-backed callbacks to RetrofitClient requests. A resend countdown
 * lives in countdownSeconds and countdownRunnable, and the phone-field listeners only change the
 * send button while it is zero. On success the user is stored, then handleNextStep is called with
 * successTag, while back and the close action call it with failTag.
 */
package com.quavozo.verbaltrick.app.main.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.appbase.bean.request.LoginRequest;
import com.quavozo.appbase.bean.request.SendCodeRequest;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yxxinglin.xzid156099.R;

import common.utils.AppUtils;
import app.ui.databinding.LoginFormBinding;
import app.event.EventMessage;
import app.login.ui.LoginAnimationListener;
import app.login.ui.LoginViewModel;
import app.login.ui.PrivacyPolicySpan;
import app.login.ui.UserAgreementSpan;
import app.pay.WxApiManager;
import d.f.view.feature.login.LoginActions;
import d.f.view.feature.login.LoginCallback;
import d.f.view.feature.login.LoginPresenter;
import d.f.view.feature.login.LoginView;
import d.f.view.feature.login.SendCodeCallback;
import d.f.view.feature.login.UserInfoCallback;
import app.api.RetrofitClient;
import app.util.IdEncoder;
import app.util.UiHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends AppBaseActivity implements LoginActions, LoginView,
        CompoundButton.OnCheckedChangeListener {
    public LoginFormBinding loginBinding;

    @Override
    public void handleIntent(Intent data) {
        // Both tags default to 2 when the launching intent lacks the extra; one of them is later
        // passed to handleNextStep to choose where the user goes.
        successTag = data.getIntExtra("intent_success_tag", 2);
        failTag = data.getIntExtra("intent_fail_tag", 2);
    }

    @Override
    public void initView() {
    }

    /**
     * Renders the countdown and schedules the next tick. A non-zero value disables the button,
     * shows the remaining seconds and posts countdownRunnable one second later; zero restores the
     * label and enabled state and removes any pending tick. Example: onCodeSent from 0 shows 60,
     * then the runnable calls this with 59, 58 and so on down to 0.
     */
    public void updateCountdown(int leftSecond) {
        countdownSeconds = leftSecond;
        if (leftSecond == 0) {
            loginBinding.sendCodeButton.setEnabled(true);
            loginBinding.sendCodeButton.setText("发送验证码");
            AppBaseApplication.mainHandler.removeCallbacks(countdownRunnable);
        } else {
            loginBinding.sendCodeButton.setEnabled(false);
            loginBinding.sendCodeButton.setText("剩余" + leftSecond + "秒");
            UiHandler.postDelayed(countdownRunnable, 1000L);
        }
    }

    @Override
    public void onCodeSent() {
        AppUtils.showToast(AppBaseApplication.instance, "验证码发送成功");
        // Adds 60 to the current value rather than assigning it, then starts the tick chain
        // through updateCountdown.
        countdownSeconds += 60;
        updateCountdown(countdownSeconds);
    }

    /**
     * Seconds left before another code may be requested; 0 means idle, and the phone-field
     * listeners only enable the send button in that state.
     */
    public int countdownSeconds;
    /**
     * One tick: pre-decrements the shared counter and hands the new value to updateCountdown,
     * which either re-posts this runnable or stops at 0.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            int second = --countdownSeconds;
            updateCountdown(second);
        }
    };

    @Override
    public void login(View view) {
        // Checks run in order: phone format, a code of exactly six characters after trimming, then
        // the agreement checkbox. The first failure sets an error on the view model or shows a
        // toast and returns, so no request is sent.
        String phone = loginBinding.phoneEdit.getText()
                .toString()
                .trim();
        // 判断手机号码
        if (!IdEncoder.isValidPhone(phone)) {
            loginBinding.viewModel.account.set("请输入正确的手机号码");
            return;
        }
        String password = loginBinding.codeEdit.getText()
                .toString()
                .trim();
        // 判断验证码
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            loginBinding.viewModel.password.set("请输入正确的验证码");
            return;
        }
        // 同意才能登录
        if (!loginBinding.agreeCheckBox.isChecked()) {
            AppUtils.showToast(LoginActivity.this, "请同意用户协议和隐私协议");
            return;
        }
        // 验证码登录
        if (loginPresenter != null) {
            // Without loginPresenter the request is skipped with no message.
            LoginRequest request = new LoginRequest(phone, password);
            // LoginCallback gets the presenter and this view; the request passes through
            // AppUtils.applySchedulers with this activity as context before the callback
            // subscribes.
            LoginCallback callback = new LoginCallback(loginPresenter, this);
            RetrofitClient.getInstance()
                    .login(request)
                    .compose(observable -> AppUtils.applySchedulers(this, observable))
                    .subscribe(callback);
        }
    }

    /**
     * Runs on the main thread and handles only type 2, whose data is a String code.
     * TextUtils.isEmpty also covers null, so a missing code is shown as a cancelled authorization;
     * otherwise a code-only LoginRequest goes to the same login endpoint as the phone route, but
     * with UserInfoCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage msg) {
        if (msg != null) {
            if (msg.type == 2) {
                // 微信登录
                String code = (String) msg.data;
                if (!TextUtils.isEmpty(code)) {
                    if (loginPresenter != null) {
                        LoginRequest request = new LoginRequest(code);
                        UserInfoCallback callback = new UserInfoCallback(loginPresenter, this);
                        RetrofitClient.getInstance()
                                .login(request)
                                .compose(observable -> AppUtils.applySchedulers(this, observable))
                                .subscribe(callback);
                    }
                } else {
                    AppUtils.showToast(LoginActivity.this, "微信授权登录取消");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN and routed through handleNextStep with failTag;
        // returning true keeps super.onKeyDown from running its default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            handleNextStep(failTag);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginSuccess(UserInfor infor) {
        // The serialized user and its token are saved, and the application-wide userInfor is set,
        // before routing with successTag, so later screens can read the logged-in user.
        AppUtils.putString("user_infor", AppUtils.toJson(infor));
        AppUtils.putString("token", infor.getToken());
        AppBaseApplication.instance.userInfor = infor;
        handleNextStep(successTag);
    }

    @Override
    public void outAct(View view) {
        handleNextStep(failTag);
    }

    @Override
    public void phoneLogin(View view) {
        // One of two panels plays the hide animation, chosen by the view model's agreedToTerms
        // flag: phonePanel when true, wechatPanel when false. LoginAnimationListener receives the
        // animation's events.
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.login_hide_view);
        if (loginBinding.viewModel.agreedToTerms.get()) {
            loginBinding.phonePanel.setAnimation(ani);
            loginBinding.phonePanel.startAnimation(ani);
        } else {
            loginBinding.wechatPanel.setAnimation(ani);
            loginBinding.wechatPanel.startAnimation(ani);
        }
        ani.setAnimationListener(new LoginAnimationListener(this));
    }

    @Override
    public void sendCode(View view) {
        // The trimmed phone number is validated before any request; a valid one clears the stale
        // error and the reply goes to SendCodeCallback. onCodeSent is the view method that starts
        // the countdown.
        String phone = loginBinding.phoneEdit.getText()
                .toString()
                .trim();
        // 判断手机号码
        if (!IdEncoder.isValidPhone(phone)) {
            loginBinding.viewModel.account.set("请输入正确的手机号码");
            return;
        }
        // 清空错误
        loginBinding.viewModel.account.set(null);
        if (loginPresenter != null) {
            SendCodeCallback callback = new SendCodeCallback(loginPresenter, this);
            RetrofitClient.getInstance()
                    .sendCode(new SendCodeRequest(phone))
                    .compose(observable -> AppUtils.applySchedulers(this, observable))
                    .subscribe(callback);
        }
    }

    @Override
    public void wxLogin(View view) {
        // WeChat login needs the agreement checkbox, like the phone route. A false result from
        // sendReq is shown as a failure with a hint that the WeChat client may be missing.
        if (!loginBinding.agreeCheckBox.isChecked()) {
            AppUtils.showToast(LoginActivity.this, "请同意用户协议和隐私协议");
            return;
        }
        WxApiManager manager = WxApiManager.getInstance();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        if (!manager.api.sendReq(req)) {
            AppUtils.showToast(this, "微信授权登录失败\n请检查是否已安装微信客户端");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration here is paired with unregister in releaseActivity; onEventbus only receives
        // messages while registered.
        EventBus.getDefault()
                .register(this);
        loginBinding = (LoginFormBinding) binding;
        applyStatusBarMargin(loginBinding.topView);
        loginBinding.setPresenter(this);
        LoginViewModel model = new LoginViewModel();
        // Both error fields start cleared so no message shows before any input.
        model.password.set(null);
        model.account.set(null);
        loginBinding.setViewModel(model);
        loginPresenter = new LoginPresenter(this);
        Drawable drawable = AppUtils.getAppIcon(getApplicationContext());
        loginBinding.wechatLogo.setImageDrawable(drawable);
        loginBinding.phoneLogo.setImageDrawable(drawable);
        // The send button starts disabled; the focus and text listeners below enable it once the
        // number is valid and no countdown is running.
        loginBinding.sendCodeButton.setText("发送验证码");
        loginBinding.sendCodeButton.setEnabled(false);
        // Losing focus validates the trimmed number: an invalid one shows the error, a valid one
        // clears it and enables sending if countdownSeconds is 0. Gaining focus clears the error.
        loginBinding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!IdEncoder.isValidPhone(loginBinding.phoneEdit.getText()
                            .toString()
                            .trim())) {
                        loginBinding.viewModel.account.set("请输入正确的手机号码");
                    } else {
                        loginBinding.viewModel.account.set(null);
                        if (countdownSeconds == 0) {
                            loginBinding.sendCodeButton.setEnabled(true);
                        }
                    }
                } else {
                    loginBinding.viewModel.account.set(null);
                }
            }
        });
        loginBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // While a countdown runs, edits must not re-enable the button, so the check is
                // skipped; otherwise the button follows the validity of the untrimmed text on
                // every change.
                if (countdownSeconds != 0) {
                    return;
                }
                if (!IdEncoder.isValidPhone(phone)) {
                    loginBinding.sendCodeButton.setEnabled(false);
                } else {
                    loginBinding.sendCodeButton.setEnabled(true);
                }
            }
        });
        loginBinding.agreeCheckBox.setOnCheckedChangeListener(this);
        // The label is plain text followed by two clickable spans joined by a character; each span
        // covers its whole string, and LinkMovementMethod is what lets the spans receive taps.
        CheckBox checkBox = loginBinding.agreeCheckBox;
        checkBox.setText("登录表示您已同意");
        SpannableString agree = new SpannableString("《用户协议》");
        agree.setSpan(new UserAgreementSpan(this), 0, agree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBox.append(agree);
        checkBox.append("和");
        SpannableString privacy = new SpannableString("《隐私协议》");
        privacy.setSpan(new PrivacyPolicySpan(this), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBox.append(privacy);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void releaseActivity() {
        // Unregistering and removing countdownRunnable stop late messages and ticks from reaching
        // this activity after release.
        super.releaseActivity();
        EventBus.getDefault().unregister(this);
        AppBaseApplication.mainHandler.removeCallbacks(countdownRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }

    /**
     * Created in initData; the request methods check it for null before building callbacks.
     */
    public LoginPresenter loginPresenter;
    public int successTag;
    public int failTag;
}
