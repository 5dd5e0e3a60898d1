/*
 * Encrypts string values with CryptoUtil's key and stores them either as single entries in a named
 * SharedPreferences file or as keys inside one JSON object per config name, which is kept both as
 * a Java system property and as a file on external storage. Reads fetch the stored ciphertext and
 * decrypt it with the same key. Every method swallows failures, so reads return null and writes
 * silently do nothing. The two config methods share the class lock, so their read-merge-write
 * steps never interleave.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import common.util.CommonUtil;

import device.app.common.security.crypto.cipher.util.CryptoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class EncryptedStore {
    /**
     * Returns null, never throws, for a null context, a blank name or key, an empty stored value
     * or a decrypt failure, so a missing entry and a corrupt one look the same.
     */
    public static String readPref(Context context, String sharedPrefName, String key) {
        if (context == null || CommonUtil.isBlank(sharedPrefName) || CommonUtil.isBlank(key)) {
            return null;
        }
        try {
            // A missing key reads as the default, which the blank check below turns into null.
            String string = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE).getString(key, "");
            if (CommonUtil.isBlank(string)) {
                return null;
            }
            return CryptoUtil.decrypt(CryptoUtil.getKey(), string);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Holds the same class lock as writeConfig, so it cannot read a config while a merge inside
     * this class is halfway done.
     */
    public static String readConfig(String configName, String key) {
        synchronized (EncryptedStore.class) {
            if (!CommonUtil.isBlank(configName) && !CommonUtil.isBlank(key)) {
                try {
                    String stored = CommonUtil.readSystemConfig(configName);
                    if (CommonUtil.isBlank(stored)) {
                        return null;
                    }
                    // getString throws when the key is absent, and non-JSON text throws in the
                    // constructor; both reach the catch and return null. For stored {"a":"x"} and
                    // key "b" the result is null.
                    String string = new JSONObject(stored).getString(key);
                    if (CommonUtil.isBlank(string)) {
                        return null;
                    }
                    return CryptoUtil.decrypt(CryptoUtil.getKey(), string);
                } catch (Throwable unused) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Wraps the ciphertext in a one-entry map for CommonUtil.putSharedPrefs; encrypt or store
     * failures are dropped without notice.
     */
    public static void writePref(Context context, String sharedPrefName, String key, String value) {
        if (!CommonUtil.isBlank(sharedPrefName) && !CommonUtil.isBlank(key) && context != null) {
            try {
                String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(key, encrypted);
                CommonUtil.putSharedPrefs(context, sharedPrefName, hashMap);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Merges the encrypted value into the JSON read from the named config, then stores it as the
     * property and external-storage copies.
     */
    public static void writeConfig(String configName, String key, String value) {
        // The lock spans read, merge and write, so two writers to one config cannot both read the
        // old JSON and drop each other's key.
        synchronized (EncryptedStore.class) {
            if (!CommonUtil.isBlank(configName) && !CommonUtil.isBlank(key)) {
                try {
                    String stored = CommonUtil.readSystemConfig(configName);
                    JSONObject jsonObject = new JSONObject();
                    if (CommonUtil.isNotBlank(stored)) {
                        // Unparseable stored text is replaced by an empty object and its old keys
                        // are lost: stored "abc" plus key "b" gives {"b":<ciphertext>}.
                        try {
                            jsonObject = new JSONObject(stored);
                        } catch (Exception unused) {
                            jsonObject = new JSONObject();
                        }
                    }
                    // put replaces any earlier value under that key; stored {"a":"x"} plus key "b"
                    // gives {"a":"x","b":<ciphertext>}.
                    jsonObject.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), value));
                    String json = jsonObject.toString();
                    // Keep the merged copies as a system property and on external storage
                    try {
                        // A failure here must not stop the file write below.
                        System.setProperty(configName, json);
                    } catch (Throwable unused) {
                    }
                    if (CommonUtil.isExternalStorageAvailable()) {
                        String path = ".SystemConfig" + File.separator + configName;
                        try {
                            if (CommonUtil.isExternalStorageAvailable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // A directory with the same name is left in place.
                                if (!file.isDirectory()) {
                                    // Creates the .SystemConfig folder when needed;
                                    // FileOutputStream then truncates, so the file holds only the
                                    // new JSON.
                                    file.getParentFile().mkdirs();
                                    try (FileOutputStream out = new FileOutputStream(file)) {
                                        out.write(json.getBytes("UTF-8"));
                                    }
                                }
                            }
                        } catch (Exception unused2) {
                        }
                    }
                } catch (Throwable unused3) {
                }
            }
        }
    }
}
