/*
 * Shows the privacy notice at launch; it can be closed only through its two buttons, since outside
 * touches and cancel are both disabled. The constructor assembles the notice from plain text and
 * clickable spans that open H5Activity with codes 4 and 3. Cancel hands the listener's
 * launchActivity to LaunchActivity.finishActivity; confirm stores the firstLaunch key and asks the
 * launch presenter for showGuideOrMain; both then dismiss.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import common.utils.AppUtils;

import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.dialog.BaseDialog;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import app.launch.LaunchPresenter;
import com.quavozo.verbaltrick.app.main.launch.LaunchActivity;
import app.util.DeviceInfo;
import com.yxxinglin.xzid156099.R;

/**
 * 隐私协议弹窗
 */

public class PrivacyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Must be a LaunchActivity.PrivacyListener when set, because onClick casts it to reach
     * launchActivity; with no listener the buttons only dismiss.
     */
    public PrivacyCallback listener;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvClick = findViewById(R.id.tv_click);
        tvClick.setText("我们会严格按照《网络安全法》、《信息网络 传播保护条例》等保护您的个人信息。 如果未经你的授权,我们不会使用您的个人信 息用于您未授权的其他途径或目的。 在使用本产品前,请您阅读本产品相关的");
        SpannableString spanString = new SpannableString("《用户协议》");
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(context, 4);

                Log.i(simpleName, "点击用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in color_A67DFF instead of the default link style.
                ds.setColor(DeviceInfo.getColor(R.color.color_A67DFF));
                ds.setUnderlineText(false);      //设置是否有下划线
            }
        };
        // The span covers the whole of its text, so a tap anywhere on it opens H5Activity with
        // code 4.
        spanString.setSpan(agreement, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClick.append(spanString);
        tvClick.append("");

        SpannableString spanStrings = new SpannableString("");
        spanStrings.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(context, 3);

                Log.i(simpleName, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(DeviceInfo.getColor(R.color.color_A67DFF));
                ds.setUnderlineText(false);      //设置是否有下划线
            }
        }, 0, spanStrings.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClick.append(spanStrings);
        tvClick.append(",点击”同意“表示您已经完全清楚并接受条款。");
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        tvClick.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // In this constructor the dialog listens only to tv_cancel and tv_confirm, so the else
        // branch handles the confirm button.
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                LaunchActivity.finishActivity(((LaunchActivity.PrivacyListener) listener).launchActivity);
            }
        } else {
            if (listener != null) {
                LaunchActivity.PrivacyListener privacyListener = (LaunchActivity.PrivacyListener) listener;
                AppUtils.putString("firstLaunch", "firstLaunch");
                BasePresenter presenter = privacyListener.launchActivity.presenter;
                // A launch activity without a presenter still gets the key stored, but no
                // navigation happens.
                if (presenter != null) {
                    ((LaunchPresenter) presenter).showGuideOrMain();
                }
            }
        }
        dismiss();
    }

}
