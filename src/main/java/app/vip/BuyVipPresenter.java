/*
 * Runs the VIP payment after an order is placed: it tracks the coupon state, listens on EventBus
 * for payment results and asks the server about the order held in currentOrder. Each result
 * message picks a query step. In step 2, pollRunnable runs again every 5 s for as long as the
 * server answers 19004, up to 180 s after orderStartTime. A paid order updates the stored user,
 * posts EventMessage(8), records analytics and moves the activity to its success tag. A failed
 * query opens either a retry dialog or a contact dialog, depending on the step.
 */
package app.vip;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import common.utils.AppUtils;

import app.analytics.Analytics;
import app.api.BaseObserver;
import app.api.RetrofitClient;
import app.event.EventMessage;
import com.quavozo.verbaltrick.app.base.BaseActivityPresenter;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.PayConfirmDialog;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;
import app.util.UiHandler;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.OrderInfor;
import com.quavozo.appbase.bean.PayOrderBean;
import com.quavozo.appbase.bean.VipOrderBean;
import com.quavozo.appbase.bean.request.FindOrderRequest;
import com.quavozo.appbase.bean.response.Response;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class BuyVipPresenter extends BaseActivityPresenter<VipView, BuyVipActivity> {

    /**
     * Set from the payment result message and sent with the pay analytics event.
     */
    public String payType;
    public VipOrderBean currentOrder;
    //0 无可用优惠券，1 有可用优惠券，2 使用优惠券
    public int couponState = 0;
    /**
     * Start of the polling window; VipPayPollCallback sets it just before it posts pollRunnable.
     */
    public long orderStartTime;

    public BuyVipPresenter(VipView view, BuyVipActivity activity) {
        super(view, activity);
        // Registered here so that onEventbus receives payment results; the coupon state is worked
        // out at once so the view starts with it.
        EventBus.getDefault().register(this);
        updateCouponState();
    }

    public void updateCouponState() {
        int state = couponState;
        // State 2 is never recomputed here, so a chosen coupon stays chosen; it is still pushed to
        // the view below.
        if (state == 0 || state == 1) {
            // A status above 2 or VIP status rules out a coupon. Example: a non-VIP user with
            // status 1 and a coupon_use_time from today gets 0, and without that stored time gets
            // 1.
            if (status > 2 || isVip()) {
                couponState = 0;
            } else {
                String timeStr = AppUtils.getString("coupon_use_time");
                //今日已使用过优惠券
                boolean use = (!TextUtils.isEmpty(timeStr) && DateUtils.isToday(Long.parseLong(timeStr)));
                if (use) {
                    couponState = 0;
                } else {
                    couponState = 1;
                }
            }
        }
        if (view != null) {
            view.setCouponState(couponState);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage message) {
        if (message == null) {
            return;
        }
        // Only types 7 and 6 are payment results: 7 maps to "alipay" and 6 to "weixin". Code -1
        // queries in step 1, -2 drops the order as cancelled, and any other code queries in step
        // 3.
        if (message.type == 7 || message.type == 6) {
            payType = message.type == 7 ? "alipay" : "weixin";
            if (message.code == -1) {
                queryOrder(1);
            } else if (message.code == -2) {
                currentOrder = null;
                AppUtils.showToast(activity, "支付取消");
            } else {
                queryOrder(3);
            }
        }
    }

    //step：1 查询失败时提示重试，2 轮询查询，2、3 查询失败时提示联系客服
    public final void queryOrder(int step) {
        // With no order (never placed, failed or cancelled) there is nothing to look up.
        if (currentOrder == null) {
            return;
        }
        Context context = activity;
        FindOrderRequest request = new FindOrderRequest(currentOrder.getOrder_no());
        BaseObserver<PayOrderBean> callback = new BaseObserver<PayOrderBean>(activity) {

            @Override
            public void onSuccess(PayOrderBean data) {
                // The returned user replaces both the stored JSON and the in-memory user before
                // EventMessage(8) is posted, so listeners read the new user.
                AppUtils.putString("user_infor", AppUtils.toJson(data.getUser()));
                AppBaseApplication.instance.userInfor = data.getUser();
                EventBus.getDefault().post(new EventMessage(8));
                OrderInfor order = data.getOrder();
                HashMap<String, Object> map = new HashMap<>();
                map.put("pay_type", payType);
                map.put("order_id", order.order_no);
                map.put("pay_status", true);
                map.put("pay_money", (float) order.order_price);
                map.put("pay_tag", order.vip_name);
                Analytics.getInstance().recordEvent("vip_pay", map);
                // Only a paid order in state 2 writes the current time to coupon_use_time, which
                // updateCouponState and isEligibleForCoupon then read as a coupon used today.
                if (couponState == 2) {
                    Analytics.getInstance().onEvent("使用了优惠券支付", "coupon_event");
                    AppUtils.putString("coupon_use_time", String.valueOf(System.currentTimeMillis()));
                } else {
                    Analytics.getInstance().onEvent("没有使用优惠券支付", "coupon_event");
                }
                if (activity != null) {
                    activity.handleNextStep(activity.successTag);
                }
            }

            @Override
            public void onNext(Response<PayOrderBean> value) {
                // Code 19004 while polling skips the normal success and failure handling and
                // schedules another query after 5 s; any other reply, or any step other than 2,
                // takes the base path.
                if (step == 2 && value.getCode() == 19004) {
                    AppUtils.showToast(activity, "等待再次查询订单状态...");
                    UiHandler.postDelayed(pollRunnable, 5000L);
                } else {
                    super.onNext(value);
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // Step 1 reuses the activity's pay dialog, creating it only once, and shows it
                // only if it is hidden, so repeated failures don't stack dialogs; confirming it
                // starts polling.
                if (step == 1) {
                    if (activity != null) {
                        if (activity.payConfirmDialog == null) {
                            activity.payConfirmDialog = new PayConfirmDialog(activity);
                        }
                        activity.payConfirmDialog.setCanceledOnTouchOutside(false);
                        activity.payConfirmDialog.listener = new VipPayPollCallback(activity);
                        if (!activity.payConfirmDialog.isShowing()) {
                            activity.payConfirmDialog.show();
                        }
                    }
                } else if (step == 2 || step == 3) {
                    AppUtils.showToast(activity, "订单异常");
                    if (activity != null) {
                        // The coupon model's fields carry the labels for this dialog's buttons and
                        // text.
                        CouponViewModel model = new CouponViewModel();
                        model.time.set("取消");
                        model.content.set("确认");
                        model.title.set("联系客服");
                        model.count.set("查询超时\n如已支付，请联系客服。");
                        ConfirmDialog dialog = new ConfirmDialog(activity, model);
                        dialog.listener = new VipDialogListener(activity);
                        dialog.show();
                    }
                }
            }
        };
        RetrofitClient.getInstance().findOrder(request)
                .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                .subscribe(callback);
    }

    /**
     * Example: with orderStartTime at 0, a run at 170 s queries again, while a run at 181 s finds
     * 181000 ms > 180000 ms and stops with a toast.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            //循环查询超过3分钟
            if (currentTime - orderStartTime > 180 * 1000) {
                AppUtils.showToast(activity, "订单查询超时");
                return;
            }
            queryOrder(2);
        }
    };

    @Override
    public void release() {
        super.release();
        // Drops any poll still waiting on mainHandler, which is where VipPayPollCallback posts it.
        AppBaseApplication.mainHandler.removeCallbacks(pollRunnable);
    }

    /**
     * A coupon is due to a user who is no VIP and has neither claimed nor used one today.
     */
    public boolean isEligibleForCoupon() {
        return !isVip() && !isStoredTimeToday("get_coupon_time") && !isStoredTimeToday("coupon_use_time");
    }
}
