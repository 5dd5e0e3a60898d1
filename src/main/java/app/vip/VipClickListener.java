/*
 * Click handlers for the VIP screen: leaving, picking a coupon, a plan and a pay method, paying,
 * and opening the terms or privacy page.
 */
package app.vip;

import android.view.View;

public interface VipClickListener {
    void outAct(View view);
    void rightClick(View view);
    void selectCoupon(View view);
    void selectYearVip(View view);
    void selectZsVip(View view);
    void selectWxPay(View view);
    void selectAliPay(View view);
    void gotoPay(View view);
    void terms(View view);
    void privacy(View view);
}
