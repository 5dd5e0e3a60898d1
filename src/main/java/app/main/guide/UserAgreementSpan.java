/*
 * Clickable span over the user-agreement text. A tap opens the agreement through the guide view if
 * one is attached, and updateDrawState replaces the default link styling with a fixed color and no
 * underline.
 */
package app.main.guide;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;

/**
 * 服务协议点击事件
 */
public class UserAgreementSpan extends ClickableSpan {

    public final GuidePresenter presenter;

    public UserAgreementSpan(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {
        if (presenter.view != null) {
            presenter.view.openUserAgreement();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(DeviceInfo.getColor(R.color.color_A67DFF));
        ds.setUnderlineText(false);
    }
}
