package com.quavozo.verbaltrick.app.ui.dialog.listener;

/**
 * Answer of the confirm dialog.
 */
public interface ConfirmDialogListener {
    void onConfirm();

    void onCancel();
}
