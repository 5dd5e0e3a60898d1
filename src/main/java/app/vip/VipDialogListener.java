/*
 * Listener for the contact dialog shown when an order query fails in step 2 or 3: confirming sends
 * the activity to its fail step, and cancelling does nothing.
 */
package app.vip;

import com.quavozo.verbaltrick.app.ui.dialog.listener.ConfirmDialogListener;

import com.quavozo.verbaltrick.app.vip.BuyVipActivity;

public class VipDialogListener implements ConfirmDialogListener {

    private final BuyVipActivity activity;

    public VipDialogListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.handleNextStep(activity.failTag);
    }

    @Override
    public void onCancel() {

    }
}
