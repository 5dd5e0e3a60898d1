/*
 * Shows a coupon offer with a live countdown that closes the dialog by itself when the timer
 * finishes. Every close path goes through dismiss, which reports onCancel with autoConfirm to any
 * set listener, stops the timer and then closes. autoConfirm stays true for a timeout or tv_cancel
 * and is false only after btn_get, which also reports onConfirm first.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.yxxinglin.xzid156099.R;

import app.dialog.BaseDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;

public class CouponDialog extends BaseDialog implements View.OnClickListener {
    public CountDownTimer countDownTimer;

    public TextView timeView;

    public CouponActionListener listener;
    public boolean autoConfirm = true;


    public CouponDialog(Context context, long millisInFuture) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_coupon_drainage);
        setCanceledOnTouchOutside(false);

        timeView = (TextView) findViewById(R.id.tv_time);

        findViewById(R.id.btn_get).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // A 1 ms interval asks for ticks as often as the timer can deliver them, so the
        // millisecond part of the display keeps moving.
        countDownTimer = new CouponCountDownTimer(this, millisInFuture, 1);
        countDownTimer.start();

    }



    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onCancel(autoConfirm);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get) {
            autoConfirm = false;

            if (listener != null) {
                listener.onConfirm(v);
            }
            dismiss();

        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
