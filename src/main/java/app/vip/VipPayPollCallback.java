/*
 * Listener for the pay dialog shown after a failed step-1 query. Confirming resets orderStartTime
 * and posts pollRunnable on the main handler, which opens a new 180-second polling window.
 * Cancelling does nothing.
 */
package app.vip;

import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;

public class VipPayPollCallback implements CouponActionListener {

    private final BuyVipActivity activity;

    public VipPayPollCallback(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object o) {
        // If the activity has no presenter, nothing is polled.
        if (activity.presenter != null) {
            BuyVipPresenter presenter = (BuyVipPresenter) activity.presenter;
            presenter.orderStartTime = System.currentTimeMillis();
            AppBaseApplication.mainHandler.post(presenter.pollRunnable);
        }
    }

    @Override
    public void onCancel(Object o) {

    }
}
