/*
 * Bottom sheet style dialog that inflates the coupon selection layout, pins its window to the
 * bottom at full width, and hands the binding to CouponSelectDialog. Every subclass must be a
 * CouponSelectDialog, as the constructor casts this to it.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import app.ui.databinding.CouponDialogBindingBase;
import app.ui.dialog.CouponSelectDialog;

public abstract class BottomPopupDialog extends BaseDialog {

    public BottomPopupDialog(Context context) {
        super(context, R.style.bottom_pop_up_dialog);

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coupon_select, null, true);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 绑定结果交给优惠券选择弹窗，并由其处理点击
        CouponSelectDialog dialog = (CouponSelectDialog) this;
        // The cast also requires the layout's binding to be a CouponDialogBindingBase; the four
        // buttons then route clicks to the dialog's own onClick.
        dialog.viewModel = (CouponDialogBindingBase) binding;
        dialog.viewModel.llNotUseCoupon.setOnClickListener(dialog);
        dialog.viewModel.llUseCoupon.setOnClickListener(dialog);
        dialog.viewModel.btnNo.setOnClickListener(dialog);
        dialog.viewModel.btnYes.setOnClickListener(dialog);
    }
}
