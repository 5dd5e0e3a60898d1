/*
 * Opens LoginActivity with a success tag and a fail tag and drives its form through LoginBinding.
 * open starts the screen, and front reloads the login and form fields after any step that may put
 * a new login screen on top, so checks always read the current instance. The server field supplies
 * the codes it sent. The user in AppBaseApplication and the strings stored in AppUtils show
 * whether a login took effect.
 */
package com.quavozo.verbaltrick.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideVipActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yxxinglin.xzid156099.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.databinding.LoginBinding;
import common.utils.AppUtils;

/** Login: the SMS code, phone and WeChat login, the switch to the phone form, leaving, and who opens it. */
public class LoginTest extends AppTest {
    /**
     * Reset by front, so it always points at the latest login screen, not the first one opened.
     */
    LoginActivity login;
    LoginBinding form;

    void open(int successTag, int failTag) {
        host.start(new Intent(host.app, LoginActivity.class)
                .putExtra("intent_success_tag", successTag).putExtra("intent_fail_tag", failTag));
        front();
    }

    void front() {
        host.step();
        login = (LoginActivity) host.front();
        form = (LoginBinding) login.loginBinding;
    }

    @Test
    public void switchesFromWeChatPanelToPhoneForm() {
        open(0, 0);
        assertEquals(View.VISIBLE, form.wechatPanel.getVisibility());
        assertEquals(View.GONE, form.phonePanel.getVisibility());
        form.phoneIcon.performClick();
        host.run(500);
        assertEquals(View.VISIBLE, form.phonePanel.getVisibility());
        assertEquals(View.GONE, form.wechatPanel.getVisibility());
    }

    @Test
    public void sendsCodeToValidPhoneAndCountsDown() {
        open(0, 0);
        // With an invalid number the send button is disabled. performClick still runs its handler,
        // which puts the error text under the field. A valid number enables the button.
        form.phoneEdit.setText("12800000001");
        assertFalse(form.sendCodeButton.isEnabled());
        form.sendCodeButton.performClick();
        host.step();
        assertEquals("请输入正确的手机号码", form.tvPhone.getText().toString());
        form.phoneEdit.setText("13800000001");
        assertTrue(form.sendCodeButton.isEnabled());
        form.sendCodeButton.performClick();
        host.step();
        // A valid send clears the error, makes the server hold a code, shows a toast and starts a
        // 60-second countdown on the button.
        assertEquals("", form.tvPhone.getText().toString());
        assertNotNull(server.sentCode("13800000001"));
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("剩余60秒", form.sendCodeButton.getText().toString());
        // During the countdown the button stays disabled, even for a new valid number.
        form.phoneEdit.setText("13800000003");
        assertFalse(form.sendCodeButton.isEnabled());
        // idleFor moves the main looper's clock. After 59 s the label shows 1 s left, and one more
        // second restores the label and enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("剩余1秒", form.sendCodeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("发送验证码", form.sendCodeButton.getText().toString());
        assertTrue(form.sendCodeButton.isEnabled());
    }

    /** The guide's buy button logs a logged-out user in first, then opens the purchase screen. */
    @Test
    public void logsInWithPhoneAndCodeThenGoesOnToPurchase() {
        // Opened from the guide's offer while logged out, the login screen gets success tag 1 and
        // fail tag 2.
        GuideVipActivity guide = (GuideVipActivity) host.start(new Intent(host.app, GuideVipActivity.class));
        guide.vipBinding.btnAgree.performClick();
        front();
        assertEquals(1, login.successTag);
        assertEquals(2, login.failTag);
        form.phoneEdit.setText("13800000002");
        form.sendCodeButton.performClick();
        host.step();
        // A wrong code shows an error under the code field. The right code without the agreement
        // box checked only shows a toast. With both in place, the user, the token and user_infor
        // are stored. Success tag 1 then opens BuyVipActivity, which is passed 2 as its own
        // success tag.
        form.codeEdit.setText("12345");
        form.loginButton.performClick();
        host.step();
        assertEquals("请输入正确的验证码", form.tvCode.getText().toString());
        form.codeEdit.setText(server.sentCode("13800000002"));
        form.loginButton.performClick();
        assertEquals("请同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        form.agreeCheckBox.setChecked(true);
        form.loginButton.performClick();
        host.step();
        assertEquals("13800000002", AppBaseApplication.instance.userInfor.getName());
        assertEquals(AppBaseApplication.instance.userInfor.getToken(), AppUtils.getString("token"));
        assertTrue(AppUtils.getString("user_infor").contains("13800000002"));
        assertTrue(host.front() instanceof BuyVipActivity);
        assertEquals(2, host.front().getIntent().getIntExtra("intent_success_tag", -1));
    }

    @Test
    public void logsInWithWeChatCode() {
        open(0, 0);
        // WeChat login also needs the agreement box checked first.
        form.llWechat.performClick();
        assertEquals("请同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        form.agreeCheckBox.setChecked(true);
        form.llWechat.performClick();
        // No WeChat app here: the real SDK refuses the request.
        assertEquals("微信授权登录失败\n请检查是否已安装微信客户端", ShadowToast.getTextOfLatestToast());
        // WXEntryActivity finishes as soon as it is set up, but onResp is still called on it
        // directly. A response without a code counts as cancelled and leaves no user. A response
        // with a code logs in, finishes the login screen and gives a nickname with a fixed prefix.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        entry.onResp(new SendAuth.Resp());
        host.step();
        assertEquals("微信授权登录取消", ShadowToast.getTextOfLatestToast());
        assertNull(AppBaseApplication.instance.getUserInfor());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        entry.onResp(resp);
        host.step();
        assertTrue(login.isFinishing());
        assertTrue(AppBaseApplication.instance.userInfor.getNickname().startsWith("微信用户"));
    }

    /** Leaving runs the fail tag: 0 goes back, and the guide's close (tag 2) goes on to the main screen. */
    @Test
    public void leavesByCloseButtonOrBackKey() {
        open(0, 0);
        // With fail tag 0, the close button only finishes the screen, and nothing else is open.
        form.ivBack.performClick();
        host.step();
        assertNull(host.front());
        // The closed screen hears no more login events.
        assertFalse(EventBus.getDefault().isRegistered(login));
        GuideVipActivity guide = (GuideVipActivity) host.start(new Intent(host.app, GuideVipActivity.class));
        // outAct on the offer opens the login screen with fail tag 2. The back key then runs that
        // tag, opening the main screen with still no user.
        guide.outAct(null);
        front();
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.step();
        assertTrue(host.front() instanceof MainActivity);
        assertNull(AppBaseApplication.instance.getUserInfor());
    }
}
