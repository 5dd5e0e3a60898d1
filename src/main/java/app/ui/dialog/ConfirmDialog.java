/*
 * Shows a confirm/cancel dialog built from a data-binding layout, passing the given
 * CouponViewModel to the layout and registering itself as the click callback. The binding's
 * listeners call onConfirmClicked or onCancelClicked, which notify the optional listener first and
 * then close the dialog; when the model marks the dialog non-cancelable, the back key is
 * swallowed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yxxinglin.xzid156099.R;

import app.dialog.BaseDialog;
import app.ui.databinding.TextBaseBinding;
import com.quavozo.verbaltrick.app.ui.dialog.listener.ConfirmDialogListener;
import com.quavozo.verbaltrick.app.ui.dialog.model.BindingCallback;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;

public class ConfirmDialog extends BaseDialog implements BindingCallback {
    public TextBaseBinding binding;

    public ConfirmDialogListener listener;

    public boolean isCancelable;


    public ConfirmDialog(Context context, CouponViewModel viewModel) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_confirm_canel, null, true);
        binding.setHomeViewModel(this);
        binding.setHistoryViewModel(viewModel);
        setContentView(binding.getRoot());
        // The Boolean is unboxed, so viewModel and its cancelable value must be non-null here; it
        // is read once, so later changes do not affect back-key handling.
        isCancelable = viewModel.cancelable.get();
    }

    public void onConfirmClicked(View view) {
        if (listener != null)
            listener.onConfirm();
        super.dismiss();
    }

    public void onCancelClicked(View view) {
        if (listener != null)
            listener.onCancel();
        super.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isCancelable && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

}
