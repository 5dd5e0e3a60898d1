package app.setting;

import d.f.view.feature.base.LoadingView;

/**
 * Settings screen view; needs only the loading view contract.
 */
public interface SettingView extends LoadingView {
}
