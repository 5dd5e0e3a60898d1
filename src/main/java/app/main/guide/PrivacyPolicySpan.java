/*
 * Clickable span that passes a tap to the guide view's privacy-policy screen when a view is
 * attached. It draws its text in a fixed theme color and drops the default link underline.
 */
package app.main.guide;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;

/**
 * 隐私协议点击事件
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final GuidePresenter presenter;

    public PrivacyPolicySpan(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {
        if (presenter.view != null) {
            presenter.view.openPrivacyPolicy();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(DeviceInfo.getColor(R.color.color_A67DFF));
        ds.setUnderlineText(false);
    }
}
