/*
 * View for the VIP screen: coupon state, showing or hiding the pay panel, and a login prompt with
 * result tags.
 */
package app.vip;

import d.f.view.feature.base.LoadingView;

public interface VipView extends LoadingView {
    void setCouponState(int couponState);
    void showPayPanel();
    void hidePayPanel();
    void showLogin(int successTag, int failTag);
}
