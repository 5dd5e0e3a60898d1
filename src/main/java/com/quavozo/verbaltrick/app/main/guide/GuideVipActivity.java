/*
 * Offers a membership purchase after the guide, with GuidePresenter doing the purchase and this
 * activity serving as its GuideVipView and GuideListener. initData sets this activity as the
 * layout's view model and creates the presenter, so next works only after initData. next logs an
 * analytics event and asks the presenter to purchase, while outAct navigates on and finishes.
 * setAgreementText builds the agreement line from the two link spans.
 */
package com.quavozo.verbaltrick.app.main.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.PrivacyPolicyBindingBase;
import app.main.guide.GuideListener;
import app.main.guide.GuidePresenter;
import app.main.guide.GuideVipView;
import app.analytics.Analytics;

public class GuideVipActivity extends AppBaseActivity<GuidePresenter> implements GuideVipView, GuideListener {
    public PrivacyPolicyBindingBase vipBinding;


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_vip;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vipBinding = (PrivacyPolicyBindingBase) this.binding;
        applyStatusBarMargin(vipBinding.topView);
        vipBinding.setViewModel(this);
        presenter = new GuidePresenter(this, this);
    }

    @Override
    public void next(View view) {
        // With no presenter the tap does nothing, not even the analytics event.
        if(presenter != null) {
            Analytics.getInstance().onEvent("引导页购买会员", "click_vip_event");
            presenter.purchaseVip(2, 2, true);
        }
    }

    @Override
    public void outAct(View view) {
        navigateTo(2, 2);
        finishActivity();
    }

    @Override
    public void setAgreementText(SpannableString terms, SpannableString privacy) {
        // setText replaces any earlier text first, so a repeated call does not duplicate the line.
        vipBinding.agreementText.setText("购买会员则表示同意我们的");
        vipBinding.agreementText.append(terms);
        vipBinding.agreementText.append("和");
        vipBinding.agreementText.append(privacy);
        // LinkMovementMethod lets taps on the clickable spans reach their handlers; without it the
        // links do not respond.
        vipBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * UserAgreementSpan's tap: the user agreement page.
     */
    @Override
    public void openUserAgreement() {
        H5Activity.start(this, 4);
    }

    /**
     * PrivacyPolicySpan's tap: the privacy policy page.
     */
    @Override
    public void openPrivacyPolicy() {
        H5Activity.start(this, 3);
    }
}
