package com.quavozo.verbaltrick.app.main.launch;

import android.content.Intent;
import android.os.Bundle;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideActivity;
import com.yxxinglin.xzid156099.R;

import common.utils.AppUtils;
import app.ui.databinding.ImageBaseBinding;
import app.ui.dialog.PrivacyCallback;
import app.ui.dialog.PrivacyDialog;
import app.launch.LaunchPresenter;
import app.launch.LaunchView;

public class LaunchActivity extends AppBaseActivity<LaunchPresenter> implements LaunchView {

    public ImageBaseBinding launchBinding;

    @Override
    public void initData(final Bundle savedInstanceState) {
        launchBinding = (ImageBaseBinding) binding;
        applyStatusBarMargin(launchBinding.topView);
        presenter = new LaunchPresenter(this, this);
        launchBinding.logoView.setImageDrawable(AppUtils.getAppIcon(getApplicationContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void handleIntent(Intent data) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void navigateToMain() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.listener = new PrivacyListener(this);
        dialog.show();
    }

    /**
     * The dialog's answer goes to this screen: agreeing goes on to the guide or main screen,
     * declining closes the app.
     */
    public static class PrivacyListener implements PrivacyCallback {
        public final LaunchActivity launchActivity;

        public PrivacyListener(LaunchActivity launchActivity) {
            this.launchActivity = launchActivity;
        }
    }

    @Override
    public void navigateToGuide() {
        // Finishing after opening the guide keeps the back button from returning to this screen.
        openActivity(GuideActivity.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity brought to front from an existing task: do not start a second instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        // The check runs before super.onCreate, so a duplicate launch is already finishing and the
        // base class skips its setup.
        super.onCreate(savedInstanceState);
    }

    public static void finishActivity(LaunchActivity activity) {
        activity.finish();
    }
}
