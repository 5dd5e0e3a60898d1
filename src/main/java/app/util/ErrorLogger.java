package app.util;

import android.util.Log;

public class ErrorLogger {

    /**
     * Logs at error level under DeviceInfo.TAG, including the stack trace.
     */
    public static void logError(Exception inException) {
        Log.e(DeviceInfo.TAG, "异常：", inException);
    }
}
