package app.vip;

import android.content.Context;
import android.util.Log;

import c.u.v;

import app.net.ApiCallback;
import app.pay.WxApiManager;

import com.quavozo.appbase.activity.base.BaseActivity;
import com.quavozo.appbase.bean.VipOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle3.android.ActivityEvent;

import e.a.l;
import e.a.m;

import io.reactivex.internal.functions.Functions;

public class CreateOrderCallback extends ApiCallback<VipOrderBean> {

    private final BuyVipPresenter presenter;

    public CreateOrderCallback(BuyVipPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VipOrderBean data) {
        // Kept so payment results can query this order. onError clears it, and queryOrder then
        // does nothing.
        presenter.currentOrder = data;
        // Pay type 1 sends the server's prepay fields through the WeChat SDK. Type 2 hands the pay
        // form to a task disposed on activity destroy. Other types do nothing.
        if (data.getPay_type() == 1) {
            VipOrderBean.PayUrlBean urlBean = data.getPay_url();
            WxApiManager wxApiManager = WxApiManager.getInstance();
            PayReq req = new PayReq();
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = urlBean.getPartnerid();
            req.prepayId = urlBean.getPrepayid();
            // Fixed package value the WeChat pay request expects.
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
            l.a((m emitter) -> {
                v.a(url, activity, emitter);
            }).b(e.a.c0.a_2.a).a(e.a.c0.a_2.a)
                    .a(d.g.a.e.d_2.a(activity.lifecycleSubject, ActivityEvent.DESTROY))
                    .a(Functions.c, Functions.d_4, Functions.b, Functions.c);
        }
    }

    @Override
    public void onError(Throwable e, String message) {
        presenter.currentOrder = null;
        AppUtils.showToast(presenter.activity, "下单失败！");
        Log.d("SWH_PRACRICE", "支付失败  " + message);
    }
}
