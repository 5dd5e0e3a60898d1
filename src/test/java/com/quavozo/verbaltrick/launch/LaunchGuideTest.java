/*
 * Walks the guide that the splash opens when consent is stored but the guide has not been seen.
 * The pages lead to GuideVipActivity, and the tests check where that offer sends logged-out and
 * logged-in users. guide and guideVip build on each other, and two tests start from the offer. The
 * last test instead runs the separate chain that starts at GuideOneActivity.
 */
package com.quavozo.verbaltrick.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideOneActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideVipActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.yxxinglin.xzid156099.R;

import org.junit.Test;

import app.ui.databinding.ActivityGuideOneBinding;
import app.ui.databinding.PrivacyPolicyBinding;
import common.utils.AppUtils;

/**
 * Issue 4: the guide pages after the first launch and the VIP offer that ends them.
 */
public class LaunchGuideTest extends AppTest {

    /** Consent given earlier, the guide not seen: the splash opens the guide. */
    public GuideActivity guide() {
        // Only firstLaunch is stored, so the splash skips consent and routes to the guide once its
        // 3500 ms wait has run.
        AppUtils.putString("firstLaunch", "firstLaunch");
        host.launch();
        host.run(3500);
        return (GuideActivity) host.front();
    }

    public GuideVipActivity guideVip() {
        GuideActivity guide = guide();
        // The first page's button is found inside the pager's first child, and the later pages'
        // buttons by tags 2 and 3. The 500 ms runs let each page change settle before the next
        // lookup. Clicking tag 3 finishes the guide and opens the offer.
        guide.guideBinding.pager.getChildAt(0).findViewById(R.id.btn_next).performClick();
        assertEquals(1, guide.guideBinding.pager.getCurrentItem());
        host.run(500);
        guide.guideBinding.pager.findViewWithTag(2).performClick();
        assertEquals(2, guide.guideBinding.pager.getCurrentItem());
        host.run(500);
        guide.guideBinding.pager.findViewWithTag(3).performClick();
        host.step();
        assertTrue(guide.isFinishing());
        return (GuideVipActivity) host.front();
    }

    @Test
    public void guidePagesLeadToTheVipOfferWhichLogsInFirst() {
        GuideVipActivity vip = guideVip();
        // Reaching the offer stores firstGuide, so the splash skips the guide from then on.
        assertEquals("firstGuide", AppUtils.getString("firstGuide"));
        assertTrue(vip.vipBinding.agreementText.getText().toString().startsWith("购买会员则表示同意我们的《用户协议》和"));
        // While logged out, the buy button opens LoginActivity with success tag 1 and fail tag 2,
        // and the offer screen finishes.
        vip.vipBinding.btnAgree.performClick();
        host.step();
        LoginActivity login = (LoginActivity) host.front();
        assertTrue(vip.isFinishing());
        assertEquals(1, login.getIntent().getIntExtra("intent_success_tag", 0));
        assertEquals(2, login.getIntent().getIntExtra("intent_fail_tag", 0));
    }

    @Test
    public void closingTheVipOfferLoggedInOpensTheMainScreen() {
        login("13800000042");
        GuideVipActivity vip = guideVip();
        TextView text = vip.vipBinding.agreementText;
        Spanned spanned = (Spanned) text.getText();
        // The agreement text's first link opens H5Activity with type 4. Finishing that page
        // returns to the offer, whose close button then goes to the main screen because a user is
        // logged in.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        host.step();
        assertEquals(4, ((H5Activity) host.front()).type);
        host.front().finish();
        host.step();
        ((PrivacyPolicyBinding) vip.vipBinding).imageView.performClick();
        host.step();
        assertTrue(vip.isFinishing());
        assertEquals(MainActivity.class, host.front().getClass());
    }

    @Test
    public void chainedGuideScreensLeadToTheVipOffer() {
        host.start(new Intent(host.app, GuideOneActivity.class));
        // Each of the three next clicks opens the following screen and finishes the current one,
        // so only GuideVipActivity is left on the stack.
        for (int i = 0; i < 3; i++) {
            ((ActivityGuideOneBinding) ((AppBaseActivity<?>) host.front()).binding)
                    .nextButton.performClick();
            host.step();
        }
        assertEquals(GuideVipActivity.class, host.front().getClass());
        assertEquals(1, host.stack.size());
    }
}
