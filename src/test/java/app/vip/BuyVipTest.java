/*
 * Robolectric tests of the VIP purchase screen, driven through the host helper. Each test logs in
 * a user, opens the screen from MainActivity, clicks bound views and advances the clock with
 * host.step and host.run. It then checks the texts shown, the presenter's coupon and order state,
 * toasts, dialogs and the activity in front. WeChat's pay answer is simulated by calling
 * WXPayEntryActivity.onResp directly, and the server object can mark an order paid. setUp and
 * tearDown clear and restore CouponPresenter.couponShown so that its state does not carry over
 * between tests.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.AppHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yxxinglin.xzid156099.R;
import com.yxxinglin.xzid156099.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.event.EventMessage;
import app.home.presenter.CouponPresenter;
import app.ui.databinding.PayPageBinding;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.CouponSelectDialog;
import app.ui.dialog.PayConfirmDialog;
import app.ui.dialog.VipCouponDialog;
import common.utils.AppUtils;

/**
 * The purchase screen against the API stand-in. In PayPageBinding, couponRow is the year plan card,
 * zsVipRow the lifetime card, aliPayRow the coupon row, wxPayRow / yearVipRow the WeChat / Alipay rows.
 */
public class BuyVipTest extends AppTest {
    /**
     * Types of the EventMessages posted while this instance is registered, in order; only the test
     * that registers fills it.
     */
    private final List<Integer> events = new ArrayList<>();
    private BuyVipActivity screen;
    private PayPageBinding page;
    /**
     * Value of couponShown before the test, put back in tearDown.
     */
    private boolean countdownDue;

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message.type);
    }

    @Before
    public void setUp() {
        // The home screen's two-hour countdown (1 ms ticks) has run in this process already.
        countdownDue = CouponPresenter.couponShown;
        // The saved value returns in tearDown, so later code sees the process's earlier state.
        CouponPresenter.couponShown = false;
    }

    @After
    public void tearDown() {
        CouponPresenter.couponShown = countdownDue;
    }

    /** Opens the screen the way the home screen's coupon offer does. */
    private void open(int successTag, int failTag) {
        // The two tags reach BuyVipActivity, where the first test reads them back as successTag
        // and failTag.
        main().presenter.purchaseVip(successTag, failTag, false);
        shown();
    }

    private MainActivity main() {
        // Launches MainActivity and returns it, so the presenter belongs to the screen just
        // started.
        return (MainActivity) host.start(new Intent(host.app, MainActivity.class));
    }

    private void shown() {
        // The step lets the launch finish before front() is read.
        host.step();
        screen = (BuyVipActivity) host.front();
        page = (PayPageBinding) screen.binding13;
    }

    private void click(View view) {
        view.performClick();
        // Each click is followed by a step so that posted work and started screens settle before
        // the asserts run.
        host.step();
    }

    private BuyVipPresenter presenter() {
        return screen.presenter;
    }

    /** WeChat comes back with the payment's errCode. */
    private void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A PayResp has the pay command type, so onResp posts EventMessage 6 with this errCode, as
        // a real WeChat return would.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        host.step();
    }

    @Test
    public void opensWithThePlansOfTheServer() {
        login("13800000001");
        open(0, 2);
        assertEquals(0, screen.successTag);
        assertEquals(2, screen.failTag);
        List<String> texts = host.texts();
        // The year price 198 appears as the "198)" price text, and 398 is absent while no coupon
        // is applied.
        for (String shown : new String[]{"年度会员", "198", "年", "限时特惠", "每天不到6毛钱", "终身会员", "298", "终身",
                "最划算", "一次购买永久使用", "有优惠券可用", "198)"}) {
            assertTrue(shown, texts.contains(shown));
        }
        assertFalse(texts.contains("¥398"));
    }

    @Test
    public void choosingPlanPayMethodAndCoupon() {
        login("13800000002");
        open(0, 0);
        // With the lifetime card selected, the price text becomes 298.
        click(page.zsVipRow);
        assertEquals("298)", page.tvPrice.getText().toString());
        // yearVipRow is the Alipay row, so it clears isWxPay, and wxPayRow sets it again.
        click(page.yearVipRow);
        assertFalse(page.tagModel.isWxPay.get());
        click(page.wxPayRow);
        assertTrue(page.tagModel.isWxPay.get());

        // aliPayRow opens the coupon dialog, and confirming it sets couponState 2. With an 80
        // coupon the lifetime plan shows 298 - 80 = 218, and the year plan 198 - 80 = 118.
        click(page.aliPayRow);
        CouponSelectDialog dialog = (CouponSelectDialog) AppHost.dialog();
        click(dialog.findViewById(R.id.btn_yes));
        assertEquals(2, presenter().couponState);
        List<String> texts = host.texts();
        for (String shown : new String[]{"-80", "218)", "218", "券后218元", "¥698", "用券后再省80元", "118"}) {
            assertTrue(shown, texts.contains(shown));
        }
        assertFalse(texts.contains("一次购买永久使用"));
        // couponRow is the year card, so the price follows the coupon to 118.
        click(page.couponRow);
        assertEquals("118)", page.tvPrice.getText().toString());

        click(page.aliPayRow);
        dialog = (CouponSelectDialog) AppHost.dialog();
        // Declining the coupon sets couponState -1 and puts the year price back at 198.
        click(dialog.findViewById(R.id.ll_not_use_coupon));
        click(dialog.findViewById(R.id.btn_yes));
        assertEquals(-1, presenter().couponState);
        assertEquals("暂不使用优惠券", page.tvTitle.getText().toString());
        assertEquals("198)", page.tvPrice.getText().toString());
    }

    @Test
    public void couponRules() {
        login("13800000003");
        // A coupon_use_time of now gives state 0, and the coupon row opens no dialog.
        AppUtils.putString("coupon_use_time", String.valueOf(System.currentTimeMillis()));
        open(0, 0);
        assertEquals(0, presenter().couponState);
        click(page.aliPayRow);
        assertNull(AppHost.dialog());

        // Moved back 86,400,000 ms, one day, the recomputed state becomes 1 and eligible.
        AppUtils.putString("coupon_use_time", String.valueOf(System.currentTimeMillis() - 86_400_000L));
        presenter().updateCouponState();
        assertEquals(1, presenter().couponState);
        assertTrue(presenter().isEligibleForCoupon());
    }

    @Test
    public void payingNeedsLoginThenCreatesTheOrder() {
        // Confirming while logged out opens LoginActivity; finishing it returns to the purchase
        // screen.
        main().openVip(0, 0);
        shown();
        click(page.btnConfirm);
        assertEquals(LoginActivity.class, host.front().getClass());
        host.front().finish();
        host.step();

        login("13800000004");
        // Logged in, with no method picked, the order has pay_type 1 and a number starting with
        // VIP.
        click(page.btnConfirm);
        assertEquals(1, presenter().currentOrder.getPay_type());
        assertTrue(presenter().currentOrder.getOrder_no().startsWith("VIP"));

        // Paying through the Alipay row instead leaves currentOrder null and shows the checked
        // toast.
        click(page.yearVipRow);
        click(page.btnConfirm);
        assertNull(presenter().currentOrder);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderIsPolledEveryFiveSecondsUntilTimeout() {
        login("13800000005");
        open(0, 0);
        click(page.btnConfirm);
        // errCode -1 leaves the order unpaid and shows the poll dialog.
        wechatAnswers(-1);
        PayConfirmDialog poll = screen.payConfirmDialog;
        assertTrue(poll.isShowing());

        // Confirming toasts once at once, and the next query's toast comes only at the full 5000
        // ms, not at 4900.
        int toasts = ShadowToast.shownToastCount();
        click(poll.findViewById(R.id.confirm));
        assertEquals("等待再次查询订单状态...", ShadowToast.getTextOfLatestToast());
        host.run(4900);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        host.run(100);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        // Ageing the order by 181,000 ms makes the next poll time out; after that, 10 s bring no
        // more toasts and vip_level stays 1.
        presenter().orderStartTime -= 181_000;
        host.run(5000);
        assertEquals("订单查询超时", ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        host.run(10_000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, AppBaseApplication.instance.userInfor.getVip_level());

        // A success that arrives after the timeout gives the checked toast and a support dialog;
        // confirming it returns to MainActivity.
        wechatAnswers(0);
        assertEquals("订单异常", ShadowToast.getTextOfLatestToast());
        ConfirmDialog support = (ConfirmDialog) AppHost.dialog();
        assertTrue(host.texts().contains("联系客服"));
        support.onConfirmClicked(null);
        host.step();
        assertEquals(MainActivity.class, host.front().getClass());
    }

    @Test
    public void paidOrderGrantsVipAndLeaves() {
        login("13800000006");
        EventBus.getDefault().register(this);
        open(0, 0);
        click(page.zsVipRow);
        click(page.btnConfirm);
        wechatAnswers(-1);
        click(screen.payConfirmDialog.findViewById(R.id.confirm));
        // Once marked paid, the next 5 s poll sees it. The lifetime plan sets vip_level 3, saves
        // it in user_infor, posts EventMessage 8 and closes the screen.
        server.markPaid(presenter().currentOrder.getOrder_no());
        host.run(5000);

        assertEquals(3, AppBaseApplication.instance.userInfor.getVip_level());
        assertTrue(AppUtils.getString("user_infor").contains("\"vip_level\":3"));
        assertTrue(events.contains(8));
        assertEquals(MainActivity.class, host.front().getClass());

        // Reopened after the lifetime purchase, couponState is 0 and no coupon applies; confirming
        // shows the prompt checked below.
        open(0, 0);
        assertEquals(0, presenter().couponState);
        assertFalse(presenter().isEligibleForCoupon());
        click(page.btnConfirm);
        assertTrue(host.texts().contains("您已是终身会员，是否继续支付？"));
    }

    @Test
    public void leavingOffersTheCouponOnceAndLinksOpenThePages() {
        login("13800000007");
        open(0, 0);
        // tvCount opens H5 type 4 and tvSubtitle type 3.
        click(page.tvCount);
        assertEquals(4, ((H5Activity) host.front()).type);
        host.front().finish();
        host.step();
        click(page.tvSubtitle);
        assertEquals(3, ((H5Activity) host.front()).type);
        host.front().finish();
        host.step();

        // Back brings up the coupon offer once. Taking it stores get_coupon_time, ends eligibility
        // and keeps the screen, and iconView then leaves to MainActivity.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        VipCouponDialog offer = (VipCouponDialog) AppHost.dialog();
        click(offer.findViewById(R.id.btn_get));
        assertFalse(AppUtils.getString("get_coupon_time").isEmpty());
        assertFalse(presenter().isEligibleForCoupon());
        assertEquals(screen, host.front());

        click(page.iconView);
        assertEquals(MainActivity.class, host.front().getClass());
    }
}
