/*
 * Handles the reply to a create-order request for the VIP payment. It first keeps the order in the
 * presenter so that later result queries can find it, then starts payment according to pay type.
 * Type 1 builds a PayReq from the pay_url fields and sends it through WxApiManager. Type 2 passes
 * pay_form to AppUtils.payByAlipay on an io thread, and that stream is dropped when the activity
 * is destroyed. Any other type stores the order but starts no payment.
 */
package app.vip;

import android.content.Context;
import android.util.Log;

import common.utils.AppUtils;

import app.api.BaseObserver;
import app.pay.WxApiManager;

import com.quavozo.appbase.activity.base.BaseActivity;
import com.quavozo.appbase.bean.VipOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class CreateOrderCallback extends BaseObserver<VipOrderBean> {

    private final BuyVipPresenter presenter;

    public CreateOrderCallback(BuyVipPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VipOrderBean data) {
        // Kept so payment results can query this order. onFailure clears it, and queryOrder then
        // does nothing.
        presenter.currentOrder = data;
        // Every request field except appId, packageValue, extData and transaction is copied from
        // pay_url.
        if (data.getPay_type() == 1) {
            VipOrderBean.PayUrlBean urlBean = data.getPay_url();
            WxApiManager wxApiManager = WxApiManager.getInstance();
            PayReq req = new PayReq();
            req.appId = WxApiManager.APP_ID;
            req.partnerId = urlBean.getPartnerid();
            req.prepayId = urlBean.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = urlBean.getNoncestr();
            req.timeStamp = urlBean.getTimestamp();
            req.sign = urlBean.getSign();
            req.extData = "123";
            req.transaction = "1233";
            wxApiManager.api.sendReq(req);
        } else if (data.getPay_type() == 2) {
            String url = data.getPay_form();
            BaseActivity activity = presenter.activity;
            // The activity is read before the lambda so that the io-thread work uses it, and
            // bindUntilEvent ends the stream on DESTROY.
            Observable.create((ObservableEmitter<Object> emitter) -> {
                AppUtils.payByAlipay(url, activity, emitter);
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        presenter.currentOrder = null;
        // The user sees only a toast; the server message goes to the debug log.
        AppUtils.showToast(presenter.activity, "下单失败！");
        Log.d("SWH_PRACRICE", "支付失败  " + message);
    }
}
