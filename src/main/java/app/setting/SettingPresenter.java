/*
 * Presenter for the settings screen; it only hands its view and activity to BasePresenter.
 */
package app.setting;

import com.quavozo.verbaltrick.app.base.BasePresenter;

import com.quavozo.verbaltrick.app.staticAct.SettingActivity;

public class SettingPresenter extends BasePresenter<SettingView, SettingActivity> {

    public SettingPresenter(SettingView view, SettingActivity activity) {
        super(view, activity);
    }
}
