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
        SpannableString ss2 = new SpannableString("《用户协议》");
        ss2.setSpan(new UserAgreementSpan(this), 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss3 = new SpannableString("");
        ss3.setSpan(new PrivacyPolicySpan(this), 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.view != null) {
            this.view.setAgreementText(ss2, ss3);
        }

        AppUtils.putString("firstGuide", "firstGuide");
    }
}
