/*
 * Builds the guide screen's agreement text. Each SpannableString gets a clickable span over its
 * full length, and both are passed to the view when one is attached. The constructor then writes
 * the "firstGuide" marker, which makes LaunchPresenter.showGuideOrMain skip the guide on later
 * launches.
 */
package app.main.guide;

import android.text.SpannableString;
import android.text.Spanned;

import common.utils.AppUtils;

import com.quavozo.verbaltrick.app.main.guide.GuideVipActivity;

import com.quavozo.verbaltrick.app.base.BasePresenter;

/**
 * 引导界面控制器
 */
public class GuidePresenter extends BasePresenter<GuideVipView, GuideVipActivity> {

    public GuidePresenter(GuideVipView view, GuideVipActivity activity) {
        super(view, activity);
        SpannableString terms = new SpannableString("《用户协议》");
        terms.setSpan(new UserAgreementSpan(this), 0, terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacy = new SpannableString("");
        privacy.setSpan(new PrivacyPolicySpan(this), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.view != null) {
            this.view.setAgreementText(terms, privacy);
        }

        AppUtils.putString("firstGuide", "firstGuide");
    }
}
