/*
 * Drives the Me tab of MainActivity through the shared host. Each test opens the tab, clicks views
 * of its ProfileBinding, and checks which activity comes to the front, the texts on screen and
 * view visibility. openMeTab starts MainActivity, keeps it in main and returns the tab's binding.
 * click then lets host.step settle the posted work and hands back whatever activity is in front.
 * Each test that logs in calls login with its own phone number, and the last four digits appear in
 * the displayed name: 13800000011 shows as "用户0011".
 */
package com.quavozo.verbaltrick.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.AppHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.staticAct.AboutActivity;
import com.quavozo.verbaltrick.app.staticAct.SettingActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;
import com.service.moor.launch.PermissionActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.chat.sdk.MoorChatActivity;
import app.chat.sdk.MoorInitTask;
import app.event.EventMessage;
import app.home.page.MeFragment;
import app.home.presenter.CouponPresenter;
import app.ui.databinding.ProfileBinding;
import app.ui.databinding.SettingsBinding;
import app.ui.dialog.ConfirmDialog;
import common.utils.AppUtils;

/**
 * The Me tab and what it opens: profile and VIP card, settings and logout, about, help, and the
 * customer-service chat.
 */
public class MeTabTest extends AppTest {
    /**
     * Set by openMeTab. The customer-service test reads the activities started for a result
     * through this activity's shadow.
     */
    MainActivity main;

    @Before
    public void noCouponOffer() {
        // couponShown is static, so it is reset before every test rather than carrying over from
        // whichever test ran before.
        CouponPresenter.couponShown = false;
    }

    ProfileBinding openMeTab() {
        main = (MainActivity) host.start(new Intent(host.app, MainActivity.class));
        // Index 2 is the third tab. The step lets that tab's fragment be created and attached
        // before it is looked up by its tag.
        main.mainBinding.tabHost.setCurrentTab(2);
        host.step();
        return (ProfileBinding) ((MeFragment) main.getSupportFragmentManager().findFragmentByTag("我的")).binding;
    }

    Activity click(View view) {
        view.performClick();
        // Stepping lets a newly started activity reach the front before host.front is read.
        // Without it, the previous front activity would be returned.
        host.step();
        return host.front();
    }

    @Test
    public void profileShowsTheUserAndOpensLoginOrPurchase() {
        ProfileBinding me = openMeTab();
        // While logged out, the name is empty and the expiry tip is hidden.
        assertEquals("", me.nameText.getText().toString());
        assertEquals(View.GONE, me.tipText.getVisibility());
        // While logged out, the avatar opens LoginActivity. Finishing it returns to the tab before
        // the test logs in through the helper.
        assertTrue(click(me.avatarLayout) instanceof LoginActivity);
        host.front().finish();
        login("13800000011");
        // The step lets the tab refresh for the new user. A non-VIP user gets the expiry
        // placeholder text, and the tip becomes visible.
        host.step();
        assertTrue(host.texts().contains("用户0011"));
        assertTrue(host.texts().contains("到期日期：开通后显示"));
        assertEquals(View.VISIBLE, me.tipText.getVisibility());
        // Cleared so that the check below sees only the events from the VIP click.
        MobclickAgent.events.clear();
        assertTrue(click(me.vipLayout) instanceof BuyVipActivity);
        assertTrue(MobclickAgent.events.toString().contains("click_vip_event"));
    }

    @Test
    public void vipCardFollowsTheLevel() {
        ProfileBinding me = openMeTab();
        // login returns the user. Its end date, 2030-01-01, is what level 2 shows as its tip.
        login("13800000012").setVip_end("2030-01-01");
        // Row level - 1 holds the VIP name, description and tip expected for that level. Level 1
        // has no VIP name.
        String[][] expected = {{"", "您可以畅享四大特权", "到期日期：开通后显示"},
                {"您是年费会员", "为保持功能使用流畅，可续费会员", "2030-01-01"},
                {"您已是终身VIP用户", "已是终身VIP用户", "到期日期：终身会员"}};
        for (int level = 1; level <= 3; level++) {
            AppBaseApplication.instance.userInfor.setVip_level(level);
            // Posting EventMessage 8 after the level changes is what makes the tab redraw the
            // card. The checks right after it need no step.
            EventBus.getDefault().post(new EventMessage(8));
            String[] texts = expected[level - 1];
            assertEquals(texts[0], me.vipNameText.getText().toString());
            assertEquals(texts[1], me.vipDescribeText.getText().toString());
            assertEquals(texts[2], me.tipText.getText().toString());
            // At level 2 the renew button stays visible and the lifetime text stays hidden; level
            // 3 swaps the two.
            assertEquals(level < 3, me.vipBtnText.getVisibility() == View.VISIBLE);
            assertEquals(level == 3, me.vipAllText.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void settingsOpenTheTermsAndLogOut() {
        // Unlike the other tests, login happens before the tab opens, so the settings screen shows
        // its logout row llRoot from the start.
        login("13800000013");
        ProfileBinding me = openMeTab();
        SettingActivity settings = (SettingActivity) click(me.settingLayout);
        assertEquals(View.VISIBLE, settings.settingBinding.llRoot.getVisibility());
        // The terms row opens a screen whose intent_h5_type is 4; help uses 2.
        assertEquals(4, click(((SettingsBinding) settings.settingBinding).termsLayout).getIntent().getIntExtra("intent_h5_type", 0));
        host.front().finish();
        // Finishing the terms screen and stepping brings settings back to the front before the
        // logout row is clicked.
        host.step();
        click(settings.settingBinding.llRoot);
        ConfirmDialog dialog = (ConfirmDialog) AppHost.dialog();
        assertTrue(host.texts().contains("是否确认退出"));
        // Back closes the logout dialog and the user stays logged in.
        String token = AppUtils.getString("token");
        // A down event followed by an up event makes a full back press, and the dialog is expected
        // to close on it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertFalse(token.isEmpty());
        assertEquals(token, AppUtils.getString("token"));
        click(settings.settingBinding.llRoot);
        dialog = (ConfirmDialog) AppHost.dialog();
        // Clicking contentText of the reopened dialog logs out. MainActivity comes back to the
        // front, and the stored token, user_infor and the in-memory user are all cleared.
        assertTrue(click(dialog.binding.contentText) instanceof MainActivity);
        assertEquals("", AppUtils.getString("token"));
        assertEquals("", AppUtils.getString("user_infor"));
        assertNull(AppBaseApplication.instance.getUserInfor());
        // The same binding from before logout now shows the logged-out state again.
        assertEquals("", me.nameText.getText().toString());
        assertEquals(View.GONE, me.tipText.getVisibility());
        settings = (SettingActivity) click(me.settingLayout);
        // After logout, the settings screen hides its logout row.
        assertEquals(View.GONE, settings.settingBinding.llRoot.getVisibility());
    }

    @Test
    public void aboutAndHelp() {
        ProfileBinding me = openMeTab();
        AboutActivity about = (AboutActivity) click(me.aboutLayout);
        // The about screen shows a logo and the app name from resources. Back then returns to
        // MainActivity, whose Me tab opens help as H5 type 2.
        assertNotNull(about.aboutBinding.ivLogo.getDrawable());
        assertTrue(host.texts().contains(about.getString(com.yxxinglin.xzid156099.R.string.app_name)));
        assertTrue(click(about.aboutBinding.titleBarBinding.ivBack) instanceof MainActivity);
        Activity help = click(me.helpLayout);
        assertTrue(help instanceof H5Activity);
        assertEquals(2, help.getIntent().getIntExtra("intent_h5_type", 0));
    }

    @Test
    public void customerServiceAsksForLoginThenOpensTheChat() throws Exception {
        ProfileBinding me = openMeTab();
        // While logged out, the customer-service row asks for login first.
        assertTrue(click(me.loginLayout) instanceof LoginActivity);
        host.front().finish();
        login("13800000014");
        // Clicked without a step, so the permission request can be peeked before anything else
        // runs.
        me.loginLayout.performClick();
        Intent permission = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        // Result code 200 with result 1 is fed back as the permission screen's answer. The toast
        // "权限不足！" is still expected, and the chat is expected to open afterwards.
        shadowOf(main).receiveResult(permission, 200, new Intent().putExtra("result", 1));
        assertEquals("权限不足！", ShadowToast.getTextOfLatestToast());
        // The host hands the permission screen's own answer back to the Me tab.
        host.step();
        // Chat setup runs on MoorInitTask threads. Joining each one lets the following step find
        // the chat screen already started, instead of racing it.
        for (Thread task : Thread.getAllStackTraces().keySet()) {
            if (task instanceof MoorInitTask) {
                task.join();
            }
        }
        host.step();
        assertTrue(host.front() instanceof MoorChatActivity);
        // The chat screen shows the logged-in user's name.
        assertTrue(host.texts().toString().contains("用户0014"));
    }
}
