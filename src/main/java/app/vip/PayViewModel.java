/*
 * Holds observable state for the purchase screen, so views bound to a field update when that field
 * is set. Both toggles start true and the coupon flag starts false. Every text starts empty and
 * both original-price visibility flags start false, so the cards stay blank until they are filled.
 */
package app.vip;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the purchase screen (activity_buy_vip): the chosen plan and pay method, whether the
 * coupon is applied, and the texts of the two plan cards (First = year plan, Second = lifetime
 * plan).
 */
public class PayViewModel {
    /**
     * A two-state plan choice, and starting true selects the year plan.
     */
    public final ObservableBoolean isYearVip = new ObservableBoolean(true);
    public final ObservableBoolean isWxPay = new ObservableBoolean(true);
    /**
     * Unlike the two flags above, this is a boxed Boolean in an ObservableField, so get() returns
     * null if null is ever set.
     */
    public final ObservableField<Boolean> couponApplied = new ObservableField<>(false);

    public final ObservableField<String> cornerFirst = new ObservableField<>("");
    public final ObservableField<String> unitFirst = new ObservableField<>("");
    public final ObservableField<String> priceFirst = new ObservableField<>("");
    public final ObservableField<String> nameFirst = new ObservableField<>("");
    public final ObservableField<String> timeUnitFirst = new ObservableField<>("");
    public final ObservableField<String> originalPriceFirst = new ObservableField<>("");
    public final ObservableField<Boolean> originalFirstVisible = new ObservableField<>(false);
    public final ObservableField<String> bottomCopyFirst = new ObservableField<>("");
    public final ObservableField<String> bottomPriceFirst = new ObservableField<>("");

    /**
     * The Second card repeats the First card's nine fields in the same order, so a change to one
     * card's fields usually needs the matching change in the other.
     */
    public final ObservableField<String> cornerSecond = new ObservableField<>("");
    public final ObservableField<String> unitSecond = new ObservableField<>("");
    public final ObservableField<String> priceSecond = new ObservableField<>("");
    public final ObservableField<String> nameSecond = new ObservableField<>("");
    public final ObservableField<String> timeUnitSecond = new ObservableField<>("");
    public final ObservableField<String> originalPriceSecond = new ObservableField<>("");
    public final ObservableField<Boolean> originalSecondVisible = new ObservableField<>(false);
    public final ObservableField<String> bottomCopySecond = new ObservableField<>("");
    public final ObservableField<String> bottomPriceSecond = new ObservableField<>("");
}
