/*
 * Asks the user to confirm a payment: confirm calls the listener's onConfirm and canel its
 * onCancel, both with null, and each then closes the dialog. The listener is optional, so with
 * none set a button only closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.yxxinglin.xzid156099.R;

import app.dialog.BaseDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;

public class PayConfirmDialog extends BaseDialog implements View.OnClickListener {
    public CouponActionListener listener;

    public PayConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay_confrim);
        findViewById(R.id.canel).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                if (listener != null) {
                    listener.onConfirm(null);
                }
                dismiss();
                break;
            case R.id.canel:
                if (listener != null) {
                    listener.onCancel(null);
                }
                dismiss();
                break;
        }
    }
}
