// Stand-in for the Alipay SDK's PayTask, which no registry serves. No Alipay app or cashier can be
// reached from here, so every payment ends as the buyer leaving the cashier unpaid (resultStatus
// 6001); whether an order is paid is only ever the API server's answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order form; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
