package com.welvevan.data.providers.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Keeps secrets (such as the Realm key) apart from the plain settings, in their own private
 * preferences file, as Base64 text under the given key.
 */
public class SecureStorageHelper {

    private static final String PREF_NAME = "SECURE_STORAGE";

    private final SharedPreferences preferences;

    public SecureStorageHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing was stored under the key.
     */
    public byte[] getData(String key) {
        String value = preferences.getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public void setData(String key, byte[] data) {
        preferences.edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
    }
}
