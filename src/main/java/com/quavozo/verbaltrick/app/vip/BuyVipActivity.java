/*
 * Runs the VIP purchase screen for two plans from VipDataManager's shared vipList: entry 0 belongs
 * to the year choice and entry 1 to the other one. initData loads the list if it is missing, fills
 * a PayViewModel and creates the presenter. Taps then change the plan, the payment method and the
 * coupon state, and updatePrice and setCouponState redraw the prices. gotoPay uses the presenter's
 * status to ask for login, warn an already-paid user, or build and send the order. Leaving either
 * offers a coupon dialog, at most once, or calls handleNextStep(failTag).
 */
package com.quavozo.verbaltrick.app.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import common.utils.AppUtils;

import com.quavozo.appbase.bean.VipListBean;
import com.quavozo.appbase.bean.request.BuyVipRequset;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.yxxinglin.xzid156099.R;

import app.analytics.Analytics;
import d.f.view.feature.base.LoadingView;
import app.api.RetrofitClient;
import app.util.DeviceInfo;
import app.util.ErrorLogger;
import core.frame.main.data.VipDataManager;
import app.ui.databinding.ButtonBarBindingBase;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.CouponSelectDialog;
import app.ui.dialog.PayConfirmDialog;
import app.ui.dialog.VipCouponDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.ConfirmDialogListener;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;
import app.vip.BuyVipPresenter;
import app.vip.CreateOrderCallback;
import app.vip.PayViewModel;
import app.vip.VipClickListener;
import app.vip.VipView;

import java.util.List;

public class BuyVipActivity extends AppBaseActivity<BuyVipPresenter> implements VipClickListener, VipView {

    /**
     * Typed binding set in initData; every method that reads it assumes initData has finished with
     * a loaded vip list.
     */
    public ButtonBarBindingBase binding13;
    public PayConfirmDialog payConfirmDialog;

    /**
     * Read from the launch intent in handleIntent, defaulting to 2 when the extra is missing;
     * failTag goes to handleNextStep when the user leaves without the coupon offer.
     */
    public int successTag, failTag;
    /**
     * Lets handleExit show the coupon dialog at most once per activity instance.
     */
    public boolean canShowCoupon = true;

    public void updatePrice() {
        List<VipListBean> vipList = VipDataManager.getInstance().vipList;
        int index = binding13.tagModel.isYearVip.get() ? 1 : 0;
        // index is 1 for the year plan, and index ^ 1 flips it, so the year choice reads entry 0
        // and the other choice reads entry 1, matching showPayPanel. The int cast truncates: a
        // price of "298.5" with couponState 2 shows (int)(298.5 - 80) = 218.
        double original = Double.parseDouble(vipList.get(index ^ 1).getPrice());
        // an applied coupon takes 80 off the price
        int discount;
        if (null != presenter && ((BuyVipPresenter) presenter).couponState == 2) {
            discount = 80;
        } else {
            discount = 0;
        }
        binding13.tvPrice.setText(new StringBuilder("").append((int) (original - discount)).append(")").toString());
    }

    @Override
    public void setCouponState(int state) {
        // Label by state: -1 says no coupon is used for now, 0 leaves it empty, 1 says a coupon is
        // available, and any other value shows -80. States at or below zero are grey and the rest
        // are red.
        binding13.tvTitle.setText(state == -1 ? "暂不使用优惠券" : state == 0 ? "" : state == 1 ? "有优惠券可用" : "-" + 80);
        binding13.tvTitle.setTextColor(DeviceInfo.getColor(state <= 0 ? R.color.color_B0B0B0 : R.color.color_FF3B3B));
        List<VipListBean> vipList = VipDataManager.getInstance().vipList;
        // Only state 2 counts as applied: it sets couponApplied, subtracts 80 from both plan
        // prices and switches both corner texts to their after-coupon versions; every other state
        // restores the full prices and plain corners.
        boolean isYearVip = state == 2;
        binding13.tagModel.couponApplied.set(isYearVip);
        int discount = isYearVip ? 80 : 0;
        double originalFirst = Double.parseDouble(vipList.get(0).getPrice());
        binding13.tagModel.priceFirst.set(new StringBuilder("").append((int) (originalFirst - discount)).toString());
        double originalSecond = Double.parseDouble(vipList.get(1).getPrice());

        binding13.tagModel.priceSecond.set(new StringBuilder("").append((int) (originalSecond - discount)).toString());
        binding13.tagModel.cornerFirst.set(isYearVip ? vipList.get(0).getCorner_script_after() : vipList.get(0).getCorner_script());
        binding13.tagModel.cornerSecond.set(isYearVip ? vipList.get(1).getCorner_script_after() : vipList.get(1).getCorner_script());


        // updatePrice runs last so that tvPrice is redrawn as well, but it reads the presenter's
        // couponState rather than the state argument.
        updatePrice();

    }

    @Override
    public void showPayPanel() {
        List<VipListBean> vipList = VipDataManager.getInstance().vipList;
        // 1: WeChat Pay, 2: Alipay
        int payType = binding13.tagModel.isWxPay.get() ? 1 : 2;
        // Level and id default to the second entry and switch to the first when the year plan is
        // chosen.
        int weekLevel = vipList.get(1).getLevel();
        int vipId = vipList.get(1).getId();
        if (binding13.tagModel.isYearVip.get()) {
            weekLevel = vipList.get(0).getLevel();
            vipId = vipList.get(0).getId();
        }
        if (null != presenter) {
            BuyVipPresenter vipPresenter = (BuyVipPresenter) presenter;
            // The stored user id must parse as an int, or parseInt throws before any request is
            // built. The request's coupon flag is 1 only for couponState 2.
            int userId = Integer.parseInt(AppUtils.getUserId());
            BuyVipRequset request = new BuyVipRequset(userId, vipPresenter.couponState != 2 ? 0 : 1, weekLevel, payType);
            String deviceCode = DeviceInfo.getDeviceUuid(vipPresenter.context);
            String androidId;
            // Each device identifier is read in its own try block, so one that cannot be read
            // becomes an empty string instead of stopping the order.
            try {
                androidId = Settings.Secure.getString(vipPresenter.context.getContentResolver(), "android_id");
            } catch (Exception e) {
                Log.e("SWH_PRACRICE", e.toString());
                androidId = "";
            }
            String deviceId;
            try {
                deviceId = ((TelephonyManager) vipPresenter.context.getSystemService("phone")).getDeviceId();
            } catch (Exception e) {
                Log.e("SWH_PRACRICE", e.toString());
                deviceId = "";
            }
            String macAddress;
            try {
                macAddress = ((WifiManager) vipPresenter.context.getApplicationContext().getSystemService("wifi")).getConnectionInfo()
                        .getMacAddress();
            } catch (Exception e) {
                ErrorLogger.logError(e);
                macAddress = "";
            }
            request.setVipData(vipId, deviceCode, androidId, "", deviceId, "", macAddress);
            Context context = vipPresenter.context;
            CreateOrderCallback observer = new CreateOrderCallback(vipPresenter, context);
            // The order call passes through AppUtils.applySchedulers with the presenter's context,
            // and CreateOrderCallback, which holds the presenter, receives the result.
            RetrofitClient.getInstance().buyVip(request).compose(upstream -> {
                return AppUtils.applySchedulers(context, upstream);
            }).subscribe(observer);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        int def = 2;
        successTag = intent.getIntExtra("intent_success_tag", def);
        failTag = intent.getIntExtra("intent_fail_tag", def);
        statusBarDarkFont = false;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a loaded list the method returns early and runs again with the same bundle once
        // load calls back, so nothing below touches binding or the list before the data exists.
        if (VipDataManager.getInstance().vipList == null) {
            VipDataManager.getInstance().load(this, () -> initData(savedInstanceState));
            return;
        }
        binding13 = (ButtonBarBindingBase) binding;
        applyStatusBarMargin(binding13.topView);
        binding13.setChipModel(this);
        PayViewModel tag = new PayViewModel();
        // The list needs at least two entries: entry 0 fills the First fields and entry 1 the
        // Second fields of the view model.
        List<VipListBean> vList = VipDataManager.getInstance().vipList;
        VipListBean vFirst = vList.get(0);
        tag.cornerFirst.set(vFirst.getCorner_script());
        tag.unitFirst.set(vFirst.getPrice_unit());
        tag.priceFirst.set(vFirst.getPrice());
        tag.nameFirst.set(vFirst.getName());
        tag.timeUnitFirst.set(vFirst.getTime_unit());
        tag.originalPriceFirst.set(vFirst.getOriginal_price());
        tag.originalFirstVisible.set(vFirst.getOriginal_status() == 1);
        tag.bottomCopyFirst.set(vFirst.getBottom_copy());
        tag.bottomPriceFirst.set(vFirst.getBottom_price_after());

        VipListBean vSecond = vList.get(1);
        tag.cornerSecond.set(vSecond.getCorner_script());
        tag.unitSecond.set(vSecond.getPrice_unit());
        tag.priceSecond.set(vSecond.getPrice());
        tag.nameSecond.set(vSecond.getName());
        tag.timeUnitSecond.set(vSecond.getTime_unit());
        tag.originalPriceSecond.set(vSecond.getOriginal_price());
        tag.originalSecondVisible.set(vSecond.getOriginal_status() == 1);
        tag.bottomCopySecond.set(vSecond.getBottom_copy());
        tag.bottomPriceSecond.set(vSecond.getBottom_price_after());
        binding13.setTagModel(tag);
        // ORs the underline flag into the existing paint flags of both texts, keeping the flags
        // they already had.
        binding13.tvCount.getPaint().setFlags(binding13.tvCount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding13.tvSubtitle.getPaint().setFlags(binding13.tvSubtitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Until this line runs, presenter is null, and the other methods check for that:
        // updatePrice then applies no discount and gotoPay does nothing.
        presenter = new BuyVipPresenter(this, this);

    }

    @Override
    public void gotoPay(View v) {
        if (null != presenter) {
            // A login opened from here has ended by now: read the user again.
            ((BuyVipPresenter) presenter).refreshUser();
            LoadingView view = ((BuyVipPresenter) presenter).view;
            int status = ((BuyVipPresenter) presenter).status;
            // A status of 0 or below asks for login, 3 or above goes to hidePayPanel's
            // confirmation dialog, and 1 or 2 opens payment directly; with a null view nothing
            // happens.
            if (status <= 0) {
                if (null != view) {
                    ((VipView) view).showLogin(0, 0);
                }
            } else if (null != view) {
                if (status >= 3) {
                    ((VipView) view).hidePayPanel();
                } else {
                    ((VipView) view).showPayPanel();
                }
            }
        }
    }

    @Override
    public void selectYearVip(View v) {
        binding13.tagModel.isYearVip.set(true);
        updatePrice();
    }

    @Override
    public void selectZsVip(View v) {
        binding13.tagModel.isYearVip.set(false);
        updatePrice();
    }

    @Override
    public void outAct(View v) {
        handleExit();
    }

    @Override
    public void privacy(View view) {
        H5Activity.start(this, 3);
    }

    @Override
    public void terms(View view) {
        H5Activity.start(this, 4);
    }

    @Override
    public void selectAliPay(View v) {
        binding13.tagModel.isWxPay.set(false);
    }

    @Override
    public void selectWxPay(View v) {
        binding13.tagModel.isWxPay.set(true);
    }

    public void handleExit() {
        // The offer needs the presenter's eligibility and an unused canShowCoupon. While the
        // dialog is shown the activity stays open, and handleNextStep runs only when no offer is
        // made.
        if (null != presenter && ((BuyVipPresenter) presenter).isEligibleForCoupon() && canShowCoupon) { // 合条件,弹出窗口
            canShowCoupon = false;
            VipCouponDialog dialog = new VipCouponDialog(this);
            dialog.listener = new CouponActionListener() {
                @Override
                public void onConfirm(Object result) {
                    // Confirming stores the current time in milliseconds under get_coupon_time and
                    // then asks the presenter to refresh the coupon state.
                    String currentTimeMillis = String.valueOf(System.currentTimeMillis());
                    AppUtils.putString("get_coupon_time", currentTimeMillis);
                    AppUtils.showToast(BuyVipActivity.this, "");
                    if (null != presenter) {
                        ((BuyVipPresenter) presenter).updateCouponState();
                    }
                }

                @Override
                public void onCancel(Object result) {
                }
            };
            Analytics.getInstance().onEvent("", "coupon_event");
            dialog.show();
        } else {
            handleNextStep(failTag);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed and routed through handleExit, so back takes the same
        // coupon-offer path as outAct.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hidePayPanel() {
        CouponViewModel viewModel = new CouponViewModel();
        viewModel.title.set("");
        // The dialog asks whether to keep paying when the user is already a lifetime member:
        // cancel goes through handleExit, and confirm opens payment anyway.
        viewModel.count.set("您已是终身会员，是否继续支付？");
        viewModel.content.set("");
        viewModel.time.set("");
        ConfirmDialog dialog = new ConfirmDialog(this, viewModel);
        dialog.listener = new ConfirmDialogListener() {
            @Override
            public void onCancel() {
                handleExit();
            }

            @Override
            public void onConfirm() {
                showPayPanel();
            }
        };
        dialog.show();
    }

    @Override
    public void selectCoupon(View v) {
        if (null == presenter) {
            return;
        }
        int couponState = ((BuyVipPresenter) presenter).couponState;
        // A couponState of 0 opens nothing; any other value is passed to the selection dialog.
        if (couponState == 0) {
            return;
        }
        CouponSelectDialog dialog = new CouponSelectDialog(this, couponState);
        dialog.listener = new CouponActionListener() {
            @Override
            public void onConfirm(Object result) {
                // The result must be a Boolean: selecting sets couponState to 2 and deselecting
                // sets it to -1, and the presenter then refreshes the state.
                boolean isSelected = (boolean) result;
                if (null == presenter) {
                    return;
                }
                ((BuyVipPresenter) presenter).couponState = isSelected ? 2 : -1;
                ((BuyVipPresenter) presenter).updateCouponState();
            }

            @Override
            public void onCancel(Object result) {

            }
        };
        dialog.show();
    }

    @Override
    public void rightClick(View v) {

    }
}
