/*
 * Runs the settings screen: it starts H5Activity with codes 3 and 4 for privacy and terms, and
 * handles logout through a confirmation dialog. Confirming erases the stored user info and token
 * and nulls the application's cached user. It then reaches onLogoutSuccess through the presenter's
 * view, and that method posts an EventBus event and closes the screen. logoutDialog is state
 * shared by logout, onCancel and onConfirm, and both close paths drop it.
 */
package com.quavozo.verbaltrick.app.staticAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.utils.AppUtils;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.yxxinglin.xzid156099.R;

import d.f.view.feature.base.LoadingView;
import app.util.DeviceInfo;
import app.ui.databinding.ShareBindingBase;
import app.ui.dialog.ConfirmDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.ConfirmDialogListener;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;
import app.home.menu.AddItemState;
import app.setting.SettingClickListener;
import app.setting.SettingPresenter;
import app.setting.SettingView;
import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingClickListener, SettingView, ConfirmDialogListener {

    public ShareBindingBase settingBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        settingBinding = (ShareBindingBase) binding;
        settingBinding.setShareModel(this);

        applyStatusBarMargin(settingBinding.topView);
        AddItemState item = new AddItemState();
        item.title.set("");

        settingBinding.setItemModel(item);
        settingBinding.titleBarBinding.ivBack.setImageResource(R.drawable.title_232323_break);
        settingBinding.titleBarBinding.tvTitle.setTextColor(DeviceInfo.getColor(R.color.color_232323));
        // The presenter is built only here, after the binding is set, and its status decides the
        // llRoot visibility: only a status above zero shows it, so 0 or -1 hides it.
        presenter = new SettingPresenter(this, this);
        settingBinding.llRoot.setVisibility(presenter.status > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void outAct(View view) {
        finish();
    }

    @Override
    public void privacy(View view) {
        H5Activity.start(this, 3);
    }

    @Override
    public void terms(View view) {
        H5Activity.start(this, 4);
    }

    @Override
    public void rightClick(View v) {

    }

    public ConfirmDialog logoutDialog;

    @Override
    public void logout(View view) {
        // A dialog still held from an earlier call is reused; the listener is assigned again on
        // every call because the same instance may be shown more than once.
        if (null == logoutDialog) {
            CouponViewModel model = new CouponViewModel();
            model.resConf.set(false);
            model.title.set("是否确认退出");
            model.content.set("");
            model.time.set("");
            logoutDialog = new ConfirmDialog(this, model);
        }
        logoutDialog.listener = this;
        logoutDialog.show();

    }

    @Override
    public void onCancel() {
        if (null != logoutDialog && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        logoutDialog = null;
    }

    @Override
    public void onConfirm() {
        if (null != logoutDialog && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        logoutDialog = null;
        // With no presenter nothing is cleared and the screen stays open, since the success
        // callback is reached only through the presenter's view.
        if (null != presenter) {
            // clear the stored login state
            AppUtils.putString("user_infor", "");
            AppUtils.putString("token", "");
            AppBaseApplication.instance.userInfor = null;
            // view is typed as LoadingView, so it is cast to SettingView to reach onLogoutSuccess;
            // with a null view the stored state is still cleared but the screen does not close.
            LoadingView view = presenter.view;
            if (null != view) {
                ((SettingView) view).onLogoutSuccess();
            }
        }
    }

    /**
     * The Me tab shows the logged-out state again; the settings screen closes.
     */
    @Override
    public void onLogoutSuccess() {
        EventBus.getDefault().post(new EventMessage(8));
        finish();
    }
}
