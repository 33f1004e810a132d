/*
 * Implements the settings store on one private preference file. Every value except the key bytes
 * is read with a fixed default and written through an editor committed by apply(). The key bytes
 * go to and come back from a separate SecureStorageHelper under their own name, not through the
 * preference file. Flags that take a commission or id build their key by appending that value to a
 * prefix, so each value gets its own entry. Getters return their defaults (false, 0, 1.0f) until
 * the matching setter has run.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvevan.data.providers.helpers.SecureStorageHelper;

public class AppProviderImpl implements App {

    /**
     * All keys below share this single preference file, so renaming a key constant makes values
     * saved under the old name unreachable.
     */
    private static final String PREF_NAME = "APP_PROVIDER";
    private static final String KEY_PULLING_PREFIX = "KEY_INVOLVEMENT_";
    private static final String KEY_FROM_DEMO_TRANSFER_PREFIX = "KEY_FROM_DEMO_TRANSFER_";
    private static final String KEY_CASHBACK_INFO_SHOWN = "KEY_CASHBACK_INFO_SHOWN";
    private static final String KEY_CARD_INFO_SHOW_COUNT = "KEY_CARD_INFO_SHOW_COUNT";
    private static final String KEY_DEMO_TRANSFER_5000 = "KEY_DEMO_TRANSFER_5000";
    private static final String KEY_DEMO_TRANSFER_15000 = "KEY_DEMO_TRANSFER_15000";
    private static final String KEY_TIMER_FINISHED = "KEY_TIMER_FINISHED";
    private static final String KEY_REJECT_MODE = "KEY_REJECT_MODE";
    private static final String KEY_SYNC_START_TIME = "KEY_SYNC_START_TIME";
    private static final String KEY_CASHOUT_MIN_AMOUNT = "KEY_CASHOUT_MIN_AMOUNT";

    private static final String KEY_REALM_KEY = "KEY_REALM_KEY";

    private final SharedPreferences sharedPreferences;
    private final SecureStorageHelper passwordStorageHelper;

    public AppProviderImpl(Context context) {
        // MODE_PRIVATE limits the file to the calling app.
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.passwordStorageHelper = new SecureStorageHelper(context);
    }

    @Override
    public float getCashoutMinAmount() {
        // Returns 1.0f before any amount has been saved.
        return sharedPreferences.getFloat(KEY_CASHOUT_MIN_AMOUNT, 1.0f);
    }

    @Override
    public boolean getDemoTransfer15000Sent(int serviceId) {
        return sharedPreferences.getBoolean(KEY_DEMO_TRANSFER_15000, false);
    }

    @Override
    public boolean getDemoTransfer5000Sent(int serviceId) {
        return sharedPreferences.getBoolean(KEY_DEMO_TRANSFER_5000, false);
    }

    @Override
    public long getLastSyncStartTime() {
        // 0 means no sync start time has been recorded yet.
        return sharedPreferences.getLong(KEY_SYNC_START_TIME, 0);
    }

    @Override
    public byte[] getRealmKey() {
        return passwordStorageHelper.getData(KEY_REALM_KEY);
    }

    @Override
    public boolean isCashbackInfoShown() {
        return sharedPreferences.getBoolean(KEY_CASHBACK_INFO_SHOWN, false);
    }

    @Override
    public boolean isFromDemoTransferDialog(double commission) {
        // The double is appended with Java's string conversion, so a commission of 1.5 reads
        // "KEY_FROM_DEMO_TRANSFER_1.5" and 2 reads "KEY_FROM_DEMO_TRANSFER_2.0". The setter builds
        // the same key, so both calls must pass equal doubles to reach the same entry.
        return sharedPreferences.getBoolean(KEY_FROM_DEMO_TRANSFER_PREFIX + commission, false);
    }

    @Override
    public boolean isPullingShown(int destId) {
        // The prefix plus the id, e.g. id 42 gives "KEY_INVOLVEMENT_42", keeps one flag per id;
        // ids never set read false.
        return sharedPreferences.getBoolean(KEY_PULLING_PREFIX + destId, false);
    }

    @Override
    public boolean isRejectMode() {
        return sharedPreferences.getBoolean(KEY_REJECT_MODE, false);
    }

    @Override
    public boolean isTimerFinished() {
        return sharedPreferences.getBoolean(KEY_TIMER_FINISHED, false);
    }

    @Override
    public void setCardInfoShowCount(int count) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_CARD_INFO_SHOW_COUNT, count);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        editor.apply();
    }

    @Override
    public void setCashbackInfoShown(boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_CASHBACK_INFO_SHOWN, isShown);
        editor.apply();
    }

    @Override
    public void setCashoutMinAmount(float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(KEY_CASHOUT_MIN_AMOUNT, value);
        editor.apply();
    }

    @Override
    public void setDemoTransfer15000Sent(int serviceId, boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_DEMO_TRANSFER_15000, isShown);
        editor.apply();
    }

    @Override
    public void setDemoTransfer5000Sent(int serviceId, boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_DEMO_TRANSFER_5000, isShown);
        editor.apply();
    }

    @Override
    public void setFromDemoTransferDialog(double commission, boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_FROM_DEMO_TRANSFER_PREFIX + commission, isShown);
        editor.apply();
    }

    @Override
    public void setLastSyncStartTime(long date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_SYNC_START_TIME, date);
        editor.apply();
    }

    @Override
    public void setPullingShown(int destId, boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_PULLING_PREFIX + destId, isShown);
        editor.apply();
    }

    @Override
    public void setRealmKey(byte[] key) {
        // Goes to the helper under KEY_REALM_KEY instead of the preference file; getRealmKey reads
        // it back from the same helper by the same name.
        passwordStorageHelper.setData(KEY_REALM_KEY, key);
    }

    @Override
    public void setRejectMode(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_REJECT_MODE, value);
        editor.apply();
    }

    @Override
    public void setTimerFinished(boolean isFinished) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_TIMER_FINISHED, isFinished);
        editor.apply();
    }
}
