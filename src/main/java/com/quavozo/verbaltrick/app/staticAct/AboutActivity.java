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
    public AboutBindingBase binding11;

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
        binding11 = (AboutBindingBase) binding;
        binding11.setPageModel(this);
        applyStatusBarMargin(binding11.topView);

        AddItemState item = new AddItemState();
        item.title.set("");
        binding11.setItemModel(item);
        binding11.titleBarBinding.ivBack.setImageResource(R.drawable.title_232323_break);
        binding11.titleBarBinding.tvTitle.setTextColor(DeviceInfo.getColor2(R.color.color_232323));
        binding11.ivLogo.setImageDrawable(AppUtils.getAppIcon(getApplicationContext()));
        binding11.tvAppVersion.setText("");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void outAct(View view) {
        finish();
    }
}
