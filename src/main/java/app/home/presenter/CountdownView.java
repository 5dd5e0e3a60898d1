/*
 * Loading view that can show a coupon countdown in milliseconds and be enabled or disabled.
 */
package app.home.presenter;

import d.f.view.feature.base.LoadingView;

public interface CountdownView extends LoadingView {
    void setCountdown(long countdown);
    void setEnabled(boolean enabled);
}
