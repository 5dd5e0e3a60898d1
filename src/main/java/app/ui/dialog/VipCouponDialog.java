/*
 * Shows a VIP coupon offer whose dismiss reports onCancel with the claimed flag to any set
 * listener before closing. claimed starts true and is set false only by btn_get, which also calls
 * onConfirm and logs a coupon_event analytics event between a page start and page end before
 * dismissing; tv_cancel just dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yxxinglin.xzid156099.R;

import app.analytics.Analytics;
import app.dialog.BaseDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;

public class VipCouponDialog extends BaseDialog implements View.OnClickListener {

    public CouponActionListener listener;
    public boolean claimed = true;


    public VipCouponDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_vip_coupon);

        TextView timeView = (TextView) findViewById(R.id.tv_time);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_get).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

    }


    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onCancel(claimed);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get) {
            // Set before onConfirm, so the dismiss below reports false after the get button.
            claimed = false;
            if (listener != null) {
                listener.onConfirm(v);
            }
            MobclickAgent.onPageStart("");
            Analytics.getInstance().onEvent("", "coupon_event");
            MobclickAgent.onPageEnd("");

            dismiss();

        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
