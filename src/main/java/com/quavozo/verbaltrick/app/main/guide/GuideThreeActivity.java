/*
 * Last single-page guide screen: its next button opens GuideVipActivity and finishes this
 * activity, the same exit GuideActivity's third page takes.
 */
package com.quavozo.verbaltrick.app.main.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.ActivityGuideThreeBinding;

public class GuideThreeActivity extends AppBaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_three;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast holds only while getLayoutId returns activity_guide_three, whose generated
        // binding is ActivityGuideThreeBinding.
        ActivityGuideThreeBinding binding = (ActivityGuideThreeBinding) this.binding;
        applyStatusBarMargin(binding.topView);
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        openActivity(GuideVipActivity.class);
        finish();
    }

}
