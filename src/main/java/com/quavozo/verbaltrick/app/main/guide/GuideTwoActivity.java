/*
 * Middle single-page guide screen: its next button opens GuideThreeActivity and finishes this
 * activity, so back does not return to it.
 */
package com.quavozo.verbaltrick.app.main.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.ActivityGuideTwoBinding;

public class GuideTwoActivity extends AppBaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_two;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast holds only while getLayoutId returns activity_guide_two, whose generated
        // binding is ActivityGuideTwoBinding.
        ActivityGuideTwoBinding binding = (ActivityGuideTwoBinding) this.binding;
        applyStatusBarMargin(binding.topView);
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        openActivity(GuideThreeActivity.class);
        finish();
    }

}
