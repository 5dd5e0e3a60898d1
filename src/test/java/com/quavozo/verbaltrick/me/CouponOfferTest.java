/*
 * Opens MainActivity with the static CouponPresenter.couponShown set, and checks the coupon
 * dialog's countdown, claiming, dismissal and the floating icon. The outcome depends on the
 * presenter's status and on the stored coupon_time and get_coupon_time strings. The last test
 * steps through a table of these and calls refreshCoupon on one presenter.
 */
package com.quavozo.verbaltrick.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import java.time.Duration;

import com.quavozo.verbaltrick.AppHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;
import com.yxxinglin.xzid156099.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.home.presenter.CouponPresenter;
import app.ui.databinding.TabContentBinding;
import app.ui.dialog.CouponDialog;
import common.utils.AppUtils;

/**
 * The coupon offer on the main screen: the countdown dialog once a run, the floating icon, and
 * claiming the coupon.
 */
public class CouponOfferTest extends AppTest {

    @Before
    public void firstRun() {
        // With a frame delay, frames move the clock on with every tick of the 1 ms countdown.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // couponShown is static, so it carries over between MainActivity instances in one test. It
        // is set before each screen opens or refreshes.
        CouponPresenter.couponShown = true;
    }

    MainActivity openMain() {
        return (MainActivity) host.start(new Intent(host.app, MainActivity.class));
    }

    View icon(MainActivity main) {
        return ((TabContentBinding) main.mainBinding).ivLogo;
    }

    @Test
    public void countdownDialogClaimsTheCouponAndOpensThePurchaseScreen() {
        login("13800000021");
        MainActivity main = openMain();
        CouponDialog dialog = (CouponDialog) AppHost.dialog();
        // After 50 ms the countdown reads 01:59:5x, just under two hours.
        host.run(50);
        assertTrue(dialog.timeView.getText().toString().startsWith("01:59:5"));
        // Claiming while logged in opens the purchase screen, shows a success toast, stores the
        // current time as get_coupon_time, and hides the icon.
        dialog.findViewById(R.id.btn_get).performClick();
        host.step();
        assertTrue(host.front() instanceof BuyVipActivity);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(DateUtils.isToday(Long.parseLong(AppUtils.getString("get_coupon_time"))));
        assertEquals(View.GONE, icon(main).getVisibility());
    }

    @Test
    public void dismissedOfferLeavesTheIconOnceARunAndClaimingAsksForLogin() {
        MainActivity main = openMain();
        // Cancelling dismisses the dialog and leaves the icon. A second MainActivity in the same
        // run shows no dialog, only the icon again. Tapping the icon while logged out opens login
        // and hides the icon.
        AppHost.dialog().findViewById(R.id.tv_cancel).performClick();
        host.step();
        assertNull(AppHost.dialog());
        assertEquals(View.VISIBLE, icon(main).getVisibility());
        main.finish();
        host.step();
        main = openMain();
        assertNull(AppHost.dialog());
        assertEquals(View.VISIBLE, icon(main).getVisibility());
        icon(main).performClick();
        host.step();
        assertTrue(host.front() instanceof LoginActivity);
        assertEquals(View.GONE, icon(main).getVisibility());
    }

    @Test
    public void noOfferAboveLevelTwoOrOnceClaimedOrShownToday() {
        CouponPresenter.couponShown = false;
        MainActivity main = openMain();
        CouponPresenter presenter = main.presenter;
        long now = System.currentTimeMillis();
        // {level, coupon window start, claimed at, icon shown}
        long[][] cases = {{3, 0, 0, View.GONE}, {1, now, now, View.GONE}, {2, now - 1000, 0, View.VISIBLE}};
        for (long[] c : cases) {
            // couponShown is set again on every pass, so each refreshCoupon evaluates its row
            // alone. No row may bring up the dialog.
            CouponPresenter.couponShown = true;
            presenter.status = (int) c[0];
            AppUtils.putString("coupon_time", String.valueOf(c[1]));
            AppUtils.putString("get_coupon_time", c[2] == 0 ? "" : String.valueOf(c[2]));
            presenter.refreshCoupon();
            host.step();
            assertNull(AppHost.dialog());
            assertEquals(c[3], icon(main).getVisibility());
        }
    }
}
