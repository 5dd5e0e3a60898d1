package app.pay;

import com.quavozo.appbase.application.AppBaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat SDK handle of the app, used for WeChat login and WeChat pay. Without the WeChat
 * app on the device its sendReq answers false.
 */
public class WxApiManager {
    /**
     * The app's WeChat app id. No real key is kept in the sources.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private static WxApiManager instance;

    public final IWXAPI api;

    private WxApiManager() {
        api = WXAPIFactory.createWXAPI(AppBaseApplication.instance, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WxApiManager getInstance() {
        if (instance == null) {
            instance = new WxApiManager();
        }
        return instance;
    }
}
