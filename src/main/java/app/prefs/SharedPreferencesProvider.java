package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.VerificationStatus;

/**
 * PreferencesProvider kept in the Ataix module's shared preferences file.
 */
public class SharedPreferencesProvider implements PreferencesProvider {

    private static final String PREF_NAME = "ATAIX_PREF_NAME";
    private static final String KEY_ATAIX_TOKEN = "KEY_ATAIX_TOKEN";
    private static final String KEY_USER_STATUS = "KEY_USER_STATUS";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_CREATED = "KEY_USER_CREATED";
    private static final String KEY_INIT_FIRST_PURCHASE = "KEY_INIT_FIRST_PURCHASE";

    private final SharedPreferences preferences;

    public SharedPreferencesProvider(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getAtaixToken() {
        return preferences.getString(KEY_ATAIX_TOKEN, "");
    }

    @Override
    public void setAtaixToken(String ataixToken) {
        preferences.edit().putString(KEY_ATAIX_TOKEN, ataixToken).apply();
    }

    @Override
    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Override
    public boolean isUserCreated() {
        return preferences.getBoolean(KEY_USER_CREATED, false);
    }

    @Override
    public void setUserCreated(boolean userCreated) {
        preferences.edit().putBoolean(KEY_USER_CREATED, userCreated).apply();
    }

    @Override
    public boolean getInitFirstPurchase() {
        return preferences.getBoolean(KEY_INIT_FIRST_PURCHASE, false);
    }

    @Override
    public void setInitFirstPurchase(boolean initFirstPurchase) {
        preferences.edit().putBoolean(KEY_INIT_FIRST_PURCHASE, initFirstPurchase).apply();
    }

    @Override
    public VerificationStatus getUserStatus() {
        String status = preferences.getString(KEY_USER_STATUS, null);
        return status == null ? null : VerificationStatus.valueOf(status);
    }

    @Override
    public void setUserStatus(VerificationStatus userStatus) {
        preferences.edit().putString(KEY_USER_STATUS, userStatus == null ? null : userStatus.name()).apply();
    }
}
