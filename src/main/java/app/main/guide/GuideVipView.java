/*
 * Guide screen contract; it receives the two clickable agreement strings built by GuidePresenter.
 */
package app.main.guide;

import android.text.SpannableString;

import d.f.view.feature.base.LoadingView;

/**
 * 引导界面
 */
public interface GuideVipView extends LoadingView {

    void setAgreementText(SpannableString terms, SpannableString privacy);
}
