/*
 * Builds and caches a device identifier, and offers static shortcuts for inflating views,
 * converting dp and reading resources through AppBaseApplication.instance. getDeviceUuid joins the
 * system serial, the Android ID, the Wi-Fi MAC, the telephony device id and a random UUID,
 * wrapping the reads in try blocks so one failing source does not stop the rest. It encodes the
 * result with IdEncoder and stores it under "uuid" through AppUtils, and later calls return the
 * stored value. The resource helpers dereference the application instance, so it must be set
 * before they are used.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import common.utils.AppUtils;

import com.quavozo.appbase.application.AppBaseApplication;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceInfo {
    static String TAG = "SWH_PRACRICE";
    public static String getDeviceUuid(Context context) {
        String uuid = AppUtils.getString("uuid");
        // A stored non-empty value skips the whole else branch and is returned at the end. A
        // freshly built string usually contains a random UUID, so only this stored copy keeps the
        // id the same across calls.
        if (!TextUtils.isEmpty(uuid)) {
        } else {
            StringBuilder sb = new StringBuilder();
            String serial = null;
            try {
                // SystemProperties is reached by reflection; on any failure the serial becomes the
                // empty string.
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serial = (String) get.invoke(c, "ro.serialno");
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    serial = "";
                } catch (Exception e1) {
                    ErrorLogger.logError(e1);
                }
            }
            sb.append(serial);
            try {
                String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                sb.append("+").append(android_id);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String macAddress = wifiInfo.getMacAddress();
                if (!TextUtils.isEmpty(macAddress)) {
                    sb.append("+").append(macAddress);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String tdm = tm.getDeviceId();
                if (!TextUtils.isEmpty(tdm)) {
                    sb.append("+").append(tdm);
                }
                // The random UUID is appended inside the same try as getDeviceId, so an exception
                // from the telephony call skips it.
                String tmSerial = UUID.randomUUID().toString();
                if (!TextUtils.isEmpty(tmSerial)) {
                    sb.append("id").append(tmSerial);
                    Log.e("getDeviceId : ", sb.toString());
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            String encodeId;
            // When fewer than 10 characters were collected, a fresh random UUID is encoded instead
            // of the joined string.
            if (sb.length() < 10) {
                encodeId = IdEncoder.encode(UUID.randomUUID().toString());
            } else {
                encodeId = IdEncoder.encode(sb.toString());
            }
            AppUtils.putString("uuid", encodeId);
            return encodeId;
        }
        return uuid;
    }

    public static View inflateView(int layoutId) {
        return LayoutInflater.from(AppBaseApplication.instance).inflate(layoutId, null);
    }

    /**
     * Scales by the display density and truncates: 10 dp at density 2.75 gives 27.5, returned as
     * 27.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , dp, AppBaseApplication.instance.getResources().getDisplayMetrics());
    }

    /**
     * 获取资源对象
     */
    public static Resources getResources() {
        return AppBaseApplication.instance.getResources();
    }

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static int getDimensionPx(int id) {
        return (int) getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }
}
