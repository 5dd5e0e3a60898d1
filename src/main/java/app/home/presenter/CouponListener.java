/*
 * Click callback for claiming a coupon; it receives the tapped view.
 */
package app.home.presenter;

import android.view.View;

public interface CouponListener {
    void getCoupon(View view);
}
