/*
 * Counts down for a CouponDialog, writing the remaining time into the dialog's timeView on each
 * tick and dismissing the dialog when time runs out.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

public class CouponCountDownTimer extends CountDownTimer {

    public final CouponDialog dialog;

    public CouponCountDownTimer(CouponDialog couponDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        dialog = couponDialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.timeView.setText(formatTime(millisUntilFinished));
    }

    // Formats the remaining time as hh:mm:ss.millis
    private String formatTime(long millis) {
        long second = millis / 1000;
        StringBuffer sb = new StringBuffer();
        long h = (second / 3600);
        sb.append((h < 10 ? "0" + h : h) + ":");
        long c = (millis % (3600 * 1000) / 60 / 1000);
        sb.append((c < 10 ? "0" + c : c) + ":");
        long s = (millis % (3600 * 1000) % (60 * 1000) / 1000);
        sb.append((s < 10 ? "0" + s : s) + ".");
        long mis = (millis - ((h * 3600 + c * 60 + s) * 1000));
        if (mis > 99) {
            sb.append(mis);
        } else if (mis > 9) {
            sb.append("0" + mis);
        } else {
            sb.append("00" + mis);
        }
        return sb.toString();
    }


}
