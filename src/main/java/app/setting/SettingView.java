package app.setting;

import d.f.view.feature.base.LoadingView;

/**
 * Settings screen view; told when the logout is done.
 */
public interface SettingView extends LoadingView {
    void onLogoutSuccess();
}
