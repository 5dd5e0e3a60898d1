/*
 * View side of the VIP screen; VipPresenter calls refresh after reloading data.
 */
package app.user.vip;

import d.f.view.feature.base.LoadingView;

public interface VipView extends LoadingView {
    
    void refresh();

    void showLogin(int successTag, int failTag);
    
    
}
