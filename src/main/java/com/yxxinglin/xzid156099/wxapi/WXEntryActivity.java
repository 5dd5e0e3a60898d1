package com.yxxinglin.xzid156099.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.event.EventMessage;
import app.pay.WxApiManager;

/**
 * WeChat opens this screen with the answer to a login request. The answer's code is posted as
 * EventMessage type 2 (an empty code means the user cancelled) and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiManager.getInstance().api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            EventMessage<String> message = new EventMessage<>(2);
            message.data = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(message);
        }
    }
}
