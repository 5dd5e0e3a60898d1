/*
 * Posts a runnable to AppBaseApplication.mainHandler after the given delay in milliseconds,
 * returning postDelayed's result.
 */
package app.util;

import com.quavozo.appbase.application.AppBaseApplication;

public class UiHandler {

    public static boolean postDelayed(Runnable inRunnable, long inDelay) {
        return AppBaseApplication.mainHandler.postDelayed(inRunnable, inDelay);
    }
}
