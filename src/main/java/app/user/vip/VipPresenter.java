/*
 * Renders the user's VIP state into the profile screen and renders it again after a type 8 bus
 * message. bindView reads status and userInfo, both kept by the base presenter, and picks texts,
 * colors and a background in three bands: status below 2, from 2 to below 3, and 3 or more. A tap
 * to open VIP records an analytics event and then starts a purchase.
 */
package app.user.vip;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.yxxinglin.xzid156099.R;

import app.analytics.Analytics;
import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.event.EventMessage;
import app.ui.databinding.BaseProfileBinding;
import app.util.DeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPresenter extends BasePresenter<VipView, MainActivity> {
    public VipPresenter(VipView fragment, MainActivity activity) {
        super(fragment, activity);
        EventBus.getDefault().register(this);
    }
    
    public void bindView(BaseProfileBinding profileBinding) {
        // vipActive uses a different threshold, status above 0, from the texts below, which switch
        // at 2 and 3.
        profileBinding.profile.vipActive.set(status > 0);
        profileBinding.profile.nickname.set(userInfo != null ? userInfo.getNickname() : "");
        profileBinding.profile.userNo.set(userInfo != null ? userInfo.getUser_no() : "");
        // Status 3 or more shows lifetime membership, and status 2 with a user shows the raw end
        // date; below 2, or with no user, the text prompts to open membership, e.g. status 1 gives
        // the prompt even when userInfo exists.
        profileBinding.profile.vipStatusText.set(status >= 2 && userInfo != null ? status >= 3 ? "到期日期：终身会员" : "" + userInfo.getVip_end() : "到期日期：开通后显示");
        profileBinding.vipNameText.setTextColor(vipTextColor());
        profileBinding.vipNameText.setText(status < 2 ? "" : status < 3 ? "您是年费会员" : "您已是终身VIP用户");
        profileBinding.vipDescribeText.setTextColor(vipTextColor());
        profileBinding.vipDescribeText.setText(status < 2 ? "您可以畅享四大特权" : status < 3 ? "为保持功能使用流畅，可续费会员" : "已是终身VIP用户");
        profileBinding.vipBtnText.setTextColor(vipTextColor());
        profileBinding.vipBtnText.setText(status < 2 ? "" : status < 3 ? "" : "");
        profileBinding.vipAllText.setTextColor(vipTextColor());
        // The background follows the same three bands, e.g. status 2 picks the yearly drawable.
        profileBinding.vipBackground.setImageDrawable(status < 2 ? DeviceInfo.getDrawable(R.drawable.me_user_vip_no) : status < 3 ? DeviceInfo.getDrawable(R.drawable.me_user_vip_year) : DeviceInfo.getDrawable(R.drawable.me_user_vip_zs));
        // The button text shows below 3 and the lifetime text shows only at 3 and up, so exactly
        // one of the two is visible.
        profileBinding.vipBtnText.setVisibility(status < 3 ? View.VISIBLE : View.GONE);
        profileBinding.vipAllText.setVisibility(status < 3 ? View.GONE : View.VISIBLE);
        // With no user the default logo is loaded, and the same logo serves as the placeholder
        // while loading and as the fallback on error.
        Glide.with(activity).load(userInfo != null ? userInfo.getAvatar() : R.drawable.img_logo_defult).placeholder(R.drawable.img_logo_defult).error(R.drawable.img_logo_defult).into(profileBinding.avatar);
        // Flushes the pending observable changes into the views now instead of on the next frame.
        profileBinding.executePendingBindings();
    }
    
    /**
     * The color bands match the texts, e.g. status 2 picks color_8F6F0D and status 5 picks
     * color_C06000.
     */
    public final int vipTextColor() {
        if (status < 2) {
            return DeviceInfo.getColor(R.color.color_9A3904);
        } else if (status < 3) {
            return DeviceInfo.getColor(R.color.color_8F6F0D);
        } else {
            return DeviceInfo.getColor(R.color.color_C06000);
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEntity(EventMessage message) {
        if (null == message) {
            return;
        }
        // Type 8 reloads data, then asks the view to redraw; other types are ignored.
        if (message.type == 8) {
            refreshData();
            if (view != null) {
                view.refresh();
            }
        }
    }
    
    @Override
    public void trackVipPage() {
        MobclickAgent.onPageStart("");
        Analytics.getInstance().onEvent("个人中心开通会员", "click_vip_event");
        MobclickAgent.onPageEnd("");
        // The purchase starts with arguments 0, 0 and false right after the analytics event.
        purchaseVip(0, 0, false);
    }
    
}
