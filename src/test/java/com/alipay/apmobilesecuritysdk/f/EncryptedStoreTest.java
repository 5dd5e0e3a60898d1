/*
 * Checks both halves of EncryptedStore. Preferences written through writePref hold ciphertext but
 * read back as the original text. A system property holding a JSON object of encrypted values is
 * read key by key. With external storage mounted, writeConfig merges a new key into the existing
 * values and keeps a copy that still reads after the property is cleared.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.os.Environment;

import com.quavozo.verbaltrick.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import device.app.common.security.crypto.cipher.util.CryptoUtil;

/** EncryptedStore keeps values encrypted and gives them back in plain text. */
public class EncryptedStoreTest extends AppTest {

    @Test
    public void valuesRoundTripEncrypted() {
        EncryptedStore.writePref(host.app, "secure_store", "device", "id-4711");
        SharedPreferences prefs = host.app.getSharedPreferences("secure_store", 0);
        // The raw preference string must not contain the plain value, while readPref decrypts it
        // back; an absent key reads as null.
        assertFalse(prefs.getString("device", "").contains("id-4711"));
        assertEquals("id-4711", EncryptedStore.readPref(host.app, "secure_store", "device"));
        assertNull(EncryptedStore.readPref(host.app, "secure_store", "missing"));

        // A string put straight into the preferences, bypassing writePref, does not decrypt and
        // reads as null.
        prefs.edit().putString("device", "bm90IGVuY3J5cHRlZA==").commit();
        assertNull(EncryptedStore.readPref(host.app, "secure_store", "device"));
    }

    @Test
    public void systemConfigIsReadDecryptedAndMergedOnWrite() throws Exception {
        // The value is encrypted with the same CryptoUtil key, so readConfig has to decrypt each
        // key's entry itself.
        System.setProperty("secure_config", new JSONObject()
                .put("device", CryptoUtil.encrypt(CryptoUtil.getKey(), "id-4711")).toString());
        assertEquals("id-4711", EncryptedStore.readConfig("secure_config", "device"));
        assertNull(EncryptedStore.readConfig("secure_config", "other"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The write adds "other" without dropping "device", which was only in the property.
        EncryptedStore.writeConfig("secure_config", "other", "id-4712");
        assertEquals("id-4711", EncryptedStore.readConfig("secure_config", "device"));
        assertEquals("id-4712", EncryptedStore.readConfig("secure_config", "other"));
        // The copy on external storage keeps it without the property.
        System.clearProperty("secure_config");
        assertEquals("id-4712", EncryptedStore.readConfig("secure_config", "other"));
    }
}
