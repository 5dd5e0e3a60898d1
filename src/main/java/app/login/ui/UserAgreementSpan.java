/*
 * Makes a stretch of text act as a link. A tap opens the in-app web page screen with code 4, and
 * the text is drawn in a fixed color with no underline.
 */
package app.login.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;

public class UserAgreementSpan extends ClickableSpan {

    /**
     * Gives the web page screen its launching context when the span is tapped.
     */
    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The meaning of code 4 is decided inside H5Activity.start.
        H5Activity.start(activity, 4);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(DeviceInfo.getColor(R.color.color_A67DFF)); // 设置字体颜色
        ds.setUnderlineText(false); // 设置无下划线
    }
}
