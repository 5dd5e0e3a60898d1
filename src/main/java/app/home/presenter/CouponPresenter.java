/*
 * Decides whether the coupon offer shows, and for how long. It uses the user's status and two
 * stored times: coupon_time, the start of a two-hour window, and get_coupon_time, when the coupon
 * was last claimed. refreshCoupon may start a new window. It then either starts one countdown per
 * process, guarded by the static couponShown flag, or sets the view's enabled state from
 * isCouponEnabled.
 */
package app.home.presenter;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import common.utils.AppUtils;

import com.quavozo.verbaltrick.app.base.BaseActivityPresenter;
import com.quavozo.verbaltrick.app.main.MainActivity;

public class CouponPresenter extends BaseActivityPresenter<CountdownView, MainActivity> {

    public static boolean couponShown = true;

    public CouponPresenter(CountdownView view, MainActivity context) {
        super(view, context);
    }

    public void refreshCoupon() {
        boolean need = false;
        // Only a status of 2 or lower can qualify; higher statuses fall through to
        // isCouponEnabled, which is then false.
        if (this.status <= 2) {
            long lastShowTime = getCouponTime();
            // For a status above 1, a window that started today skips the offer.
            if (this.status>1 && DateUtils.isToday(lastShowTime)) {
                // 今日已展示
            } else {
                Log.d("SWH_PRACRICE", "不是年会员或今日还未展示");
                String lastGetCoupon = AppUtils.getString("get_coupon_time");
                if (TextUtils.isEmpty(lastGetCoupon) || !DateUtils.isToday(Long.parseLong(lastGetCoupon))) {
                    Log.d("SWH_PRACRICE", "今日未领取");
                    need = true;
                    // A new window starts only if the last one began more than two hours ago, or
                    // never, because a stored 0 is far in the past.
                    if (Math.abs(System.currentTimeMillis() - lastShowTime) > 120*60*1000) {
                        AppUtils.putString("coupon_time", String.valueOf(System.currentTimeMillis()));
                    }
                }
            }
        }

        if (need) {
            if (this.view != null && couponShown) {
                // Cleared on the first countdown, so later refreshes in this process only set the
                // enabled state.
                couponShown = false;
                view.setEnabled(false);
                long lastTime = System.currentTimeMillis() - getCouponTime();
                // Shows the time left in the window. For example, 30 minutes after the start this
                // is 90 minutes; a window 2 hours old or older gives the full 2 hours.
                this.view.setCountdown(lastTime<120*60*1000l ? (120*60*1000l-lastTime) : 120*60*1000l);
            } else if (this.view != null){
                view.setEnabled(isCouponEnabled());
            }
        } else {
            if (this.view != null){
                view.setEnabled(isCouponEnabled());
            }
        }
    }

    /**
     * Start of the current two-hour coupon window (pref coupon_time), 0 when none was stored.
     */
    public long getCouponTime() {
        String time = AppUtils.getString("coupon_time");
        return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
    }

    /**
     * The coupon offer holds for a user up to level 2 who has not claimed it today
     * (pref get_coupon_time), while the two-hour window lasts.
     */
    public boolean isCouponEnabled() {
        return status <= 2 && !isStoredTimeToday("get_coupon_time")
                && System.currentTimeMillis() - getCouponTime() < 120 * 60 * 1000L;
    }
}
