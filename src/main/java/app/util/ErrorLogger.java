package app.util;

import android.util.Log;

public class ErrorLogger {

    /**
     * Logs at error level under DeviceInfo.Tag, including the stack trace.
     */
    public static void logError(Exception inException) {
        Log.e(DeviceInfo.Tag, "异常：", inException);
    }
}
