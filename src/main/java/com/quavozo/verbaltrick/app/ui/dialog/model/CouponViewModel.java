package com.quavozo.verbaltrick.app.ui.dialog.model;

import androidx.databinding.ObservableField;

/**
 * Texts of the confirm dialog (dialog_common_confirm_canel): title, message (count), confirm
 * button (content) and cancel button (time), each shown while its flag holds.
 */
public class CouponViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> count = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<Boolean> enable = new ObservableField<>(true);
    public final ObservableField<Boolean> isNeedVipBuyService = new ObservableField<>(true);
    public final ObservableField<Boolean> useCoupon = new ObservableField<>(true);
    public final ObservableField<Boolean> resConf = new ObservableField<>(true);
    public final ObservableField<Boolean> cancelable = new ObservableField<>(true);
}
