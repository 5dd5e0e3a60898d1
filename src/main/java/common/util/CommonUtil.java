package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

/**
 * String checks, preference writes and the named "system config" read by the encrypted store
 * (com.alipay.apmobilesecuritysdk.f.EncryptedStore). The app's own preferences live in
 * common.utils.AppUtils.
 */
public class CommonUtil {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /**
     * A named config is kept as a system property of that name, or else as the file
     * ".SystemConfig/<name>" on external storage; null when neither holds it.
     */
    public static String readSystemConfig(String name) {
        String value = System.getProperty(name);
        if (isNotBlank(value) || !isExternalStorageAvailable()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static void putSharedPrefs(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
