/*
 * Observer for copy reports that only logs success or failure, showing nothing beyond
 * BaseObserver's offline toast and loading dialog.
 */
package app.api;

import android.content.Context;
import android.util.Log;

public final class CopyObserver extends BaseObserver<String> {

    public CopyObserver(Context context, Boolean showLoading) {
        super(context, showLoading);
    }

    @Override
    public void onSuccess(String successMsg) {
        Log.d("SWH_PRACRICE","复制上报成功");

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        Log.d("SWH_PRACRICE","复制上报失败");

    }
    


}
