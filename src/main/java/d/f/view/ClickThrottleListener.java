/*
 * Wraps a click listener and passes a click on only if the oldest time in the shared timestamps
 * array is more than 500 ms old.
 */
package d.f.view;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

/**
 * 防止快速多次重复点击
 */

public final class ClickThrottleListener implements View.OnClickListener {
    public final long[] timestamps;

    public final View.OnClickListener listener;

    public ClickThrottleListener(long[] timestamps, View.OnClickListener listener) {
        this.timestamps = timestamps;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Shifts the times left and stores now last; with two slots, slot 0 is the previous click,
        // so clicks under 500 ms apart are dropped.
        System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
        timestamps[timestamps.length - 1] = SystemClock.uptimeMillis();
        // 过滤快速执行
        if (timestamps[0] < (SystemClock.uptimeMillis() - 500L)) {
            listener.onClick(v);
        }
        Log.i("TAG", "点击时间");
    }
}
