/*
 * Shows a static about screen: initData binds the layout to this activity as page model, styles
 * the title bar dark and puts the app icon in the logo view, and the back action only finishes the
 * activity. The title and the version text are both set to empty strings.
 */
package com.quavozo.verbaltrick.app.staticAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.utils.AppUtils;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;
import app.ui.databinding.AboutBindingBase;
import app.home.menu.AddItemState;
import app.home.menu.MenuListener;

public class AboutActivity extends AppBaseActivity implements MenuListener {
    public AboutBindingBase aboutBinding;

    @Override
    public void rightClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast needs binding to be an AboutBindingBase; any other binding type throws a
        // ClassCastException here, before any view is touched.
        aboutBinding = (AboutBindingBase) binding;
        aboutBinding.setPageModel(this);
        applyStatusBarMargin(aboutBinding.topView);

        AddItemState item = new AddItemState();
        item.title.set("");
        aboutBinding.setItemModel(item);
        aboutBinding.titleBarBinding.ivBack.setImageResource(R.drawable.title_232323_break);
        aboutBinding.titleBarBinding.tvTitle.setTextColor(DeviceInfo.getColor(R.color.color_232323));
        aboutBinding.ivLogo.setImageDrawable(AppUtils.getAppIcon(getApplicationContext()));
        aboutBinding.tvAppVersion.setText("");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void outAct(View view) {
        finish();
    }
}
