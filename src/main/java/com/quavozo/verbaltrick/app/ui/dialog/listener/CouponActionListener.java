package com.quavozo.verbaltrick.app.ui.dialog.listener;

/**
 * Answer of the coupon and payment dialogs; the argument is what the dialog passes (the clicked
 * view, a flag or null).
 */
public interface CouponActionListener {
    void onConfirm(Object value);

    void onCancel(Object value);
}
