/*
 * Lets the user choose in a bottom popup between using and not using a coupon, mirroring the
 * choice into viewModel. btn_yes passes the current choice to onConfirm, btn_no calls onCancel
 * with null, and both then close the popup.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.yxxinglin.xzid156099.R;

import app.dialog.BottomPopupDialog;
import app.ui.databinding.CouponDialogBindingBase;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;

public class CouponSelectDialog extends BottomPopupDialog implements View.OnClickListener {
    public CouponActionListener listener;
    public CouponDialogBindingBase viewModel;
    public boolean useCoupon;

    public CouponSelectDialog(Context context, int couponId) {
        super(context);

        // -1 means no coupon: couponId 12 starts with useCoupon true, -1 with false.
        useCoupon = (couponId != -1);
        if (viewModel != null)
            viewModel.setUseCoupon(useCoupon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_use_coupon:
                useCoupon = true;
                viewModel.setUseCoupon(true);
                break;
            case R.id.ll_not_use_coupon:
                useCoupon = false;
                viewModel.setUseCoupon(false);
                break;
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onConfirm(useCoupon);
                }
                dismiss();
                break;
            case R.id.btn_no:
                if (listener != null) {
                    listener.onCancel(null);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
