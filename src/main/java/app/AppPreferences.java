package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.Loan;

/**
 * The UserSession kept in one private SharedPreferences file: each value under its own key, the
 * loan as JSON, the onboarding status by its status name.
 */
public class AppPreferences implements UserSession {
    private static final String PREF_NAME = "TYPI_USER_PREF";
    /**
     * A wrong PIN costs one attempt; at zero the PIN is blocked until the attempts are reset.
     */
    private static final int PIN_ATTEMPTS = 3;
    /**
     * The environment host that ApiEndpoints.init puts in place of the default host; until one is
     * stored, the system property of this name (set by the run command and the tests) is used.
     */
    static final String DYNAMIC_ENV_PROPERTY = "typi.backend";

    private static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    private static final String KEY_ACTIVITY_RECOGNITION = "KEY_ACTIVITY_RECOGNITION";
    private static final String KEY_APP_VERSION_CODE = "KEY_APP_VERSION_CODE";
    private static final String KEY_AREA_CODE = "KEY_AREA_CODE";
    private static final String KEY_BALANCE = "KEY_BALANCE";
    private static final String KEY_BANK_OTP = "KEY_BANK_OTP";
    private static final String KEY_CALIFORNIA_EXPIRE_ID = "KEY_CALIFORNIA_EXPIRE_ID";
    private static final String KEY_CALIFORNIA_EXPIRE_TIME = "KEY_CALIFORNIA_EXPIRE_TIME";
    private static final String KEY_CALIFORNIA_OFF_TIME = "KEY_CALIFORNIA_OFF_TIME";
    private static final String KEY_CAMERA_PERMITTED = "KEY_CAMERA_PERMITTED";
    private static final String KEY_CASHBACK_UP = "KEY_CASHBACK_UP";
    private static final String KEY_CONTACTS_PERMITTED = "KEY_CONTACTS_PERMITTED";
    private static final String KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE";
    private static final String KEY_CRYPTO_WALLET_OPENED_STATUS = "KEY_CRYPTO_WALLET_OPENED_STATUS";
    private static final String KEY_DEMO_BALANCE = "KEY_DEMO_BALANCE";
    private static final String KEY_DEMO_CASHBACK_BALANCE = "KEY_DEMO_CASHBACK_BALANCE";
    private static final String KEY_DESTINATION_CODE = "KEY_DESTINATION_CODE";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_DEVICE_INFO_SENT = "KEY_DEVICE_INFO_SENT";
    private static final String KEY_DIAL_CODE = "KEY_DIAL_CODE";
    private static final String KEY_DYNAMIC_ENV = "KEY_DYNAMIC_ENV";
    private static final String KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN";
    private static final String KEY_FIREBASE_TOKEN_SENT = "KEY_FIREBASE_TOKEN_SENT";
    private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME";
    private static final String KEY_GENDER_SELECTED = "KEY_GENDER_SELECTED";
    private static final String KEY_HIDE_INVITE_DIALOG = "KEY_HIDE_INVITE_DIALOG";
    private static final String KEY_INTRODUCED = "KEY_INTRODUCED";
    private static final String KEY_INVITES_LEFT = "KEY_INVITES_LEFT";
    private static final String KEY_INVITE_TIP_SHOWN = "KEY_INVITE_TIP_SHOWN";
    private static final String KEY_LANG = "KEY_LANG";
    private static final String KEY_LAST_MIGRATION_VERSION = "KEY_LAST_MIGRATION_VERSION";
    private static final String KEY_LAST_TOOLTIP_SHOWN_SESSION = "KEY_LAST_TOOLTIP_SHOWN_SESSION";
    private static final String KEY_LOAN_DATA = "KEY_LOAN_DATA";
    private static final String KEY_LOAN_REQUESTED_EXPIRY = "KEY_LOAN_REQUESTED_EXPIRY";
    private static final String KEY_LOCALE_SENT = "KEY_LOCALE_SENT";
    private static final String KEY_MONTH_CASHBACK = "KEY_MONTH_CASHBACK";
    private static final String KEY_NEED_REISSUE_TOKEN = "KEY_NEED_REISSUE_TOKEN";
    private static final String KEY_OBTEREL_OPENED_STATUS = "KEY_OBTEREL_OPENED_STATUS";
    private static final String KEY_ONBOARDING_STATUS = "KEY_ONBOARDING_STATUS";
    private static final String KEY_OPEN_APP_COUNT = "KEY_OPEN_APP_COUNT";
    private static final String KEY_PIN_ATTEMPTS = "KEY_PIN_ATTEMPTS";
    private static final String KEY_PULLING_MESSAGE_ID = "KEY_PULLING_MESSAGE_ID";
    private static final String KEY_PULLING_TIMESTAMP = "KEY_PULLING_TIMESTAMP";
    private static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
    private static final String KEY_REGION = "KEY_REGION";
    private static final String KEY_ROSTER_VERSION = "KEY_ROSTER_VERSION";
    private static final String KEY_SEND_DEMO_CRYPTO = "KEY_SEND_DEMO_CRYPTO";
    private static final String KEY_SEND_DEMO_MONEY = "KEY_SEND_DEMO_MONEY";
    private static final String KEY_SEND_DEMO_STOCK = "KEY_SEND_DEMO_STOCK";
    private static final String KEY_SHOW_BALANCE_PANEL = "KEY_SHOW_BALANCE_PANEL";
    private static final String KEY_SYNC_TIME = "KEY_SYNC_TIME";
    private static final String KEY_TIME_DIFF = "KEY_TIME_DIFF";
    private static final String KEY_TIME_ZONE = "KEY_TIME_ZONE";
    private static final String KEY_UNIQUE_DEVICE_ID = "KEY_UNIQUE_DEVICE_ID";
    private static final String KEY_USER_DOMAIN = "KEY_USER_DOMAIN";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_MC_DUCK = "KEY_USER_MC_DUCK";
    private static final String KEY_USER_VENICE = "KEY_USER_VENICE";
    private static final String KEY_VENICE_LOCAL_AUDIO_ENABLED = "KEY_VENICE_LOCAL_AUDIO_ENABLED";
    private static final String KEY_VENICE_REMOTE_AUDIO_ENABLED = "KEY_VENICE_REMOTE_AUDIO_ENABLED";
    private static final String KEY_VENUS_PIN = "KEY_VENUS_PIN";
    private static final String KEY_VENUS_SECRET = "KEY_VENUS_SECRET";

    private final Context context;
    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        if (null == preferences)
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferences;
    }

    @Override
    public String getDynamicEnv() {
        return getPreferences().getString(KEY_DYNAMIC_ENV, System.getProperty(DYNAMIC_ENV_PROPERTY));
    }

    @Override
    public void setDynamicEnv(String dynamicEnv) {
        getPreferences().edit().putString(KEY_DYNAMIC_ENV, dynamicEnv).apply();
    }

    @Override
    public int getPinAttempts() {
        return getPreferences().getInt(KEY_PIN_ATTEMPTS, PIN_ATTEMPTS);
    }

    @Override
    public boolean isPinBlocked() {
        return getPinAttempts() <= 0;
    }

    @Override
    public void resetPinAttempts() {
        setPinAttempts(PIN_ATTEMPTS);
    }

    @Override
    public Loan getLoanData() {
        String json = getPreferences().getString(KEY_LOAN_DATA, null);
        return json == null ? null : new Gson().fromJson(json, Loan.class);
    }

    @Override
    public void setLoanData(Loan loan) {
        getPreferences().edit().putString(KEY_LOAN_DATA, loan == null ? null : new Gson().toJson(loan)).apply();
    }

    @Override
    public VerificationStatus getOnboardingStatus() {
        return VerificationStatus.find(getPreferences().getString(KEY_ONBOARDING_STATUS, null));
    }

    @Override
    public void setOnboardingStatus(VerificationStatus status) {
        getPreferences().edit().putString(KEY_ONBOARDING_STATUS, status == null ? null : status.getStatus()).apply();
    }

    @Override
    public boolean setRosterVersion(String version) {
        return getPreferences().edit().putString(KEY_ROSTER_VERSION, version).commit();
    }

    /**
     * The signed-in user as the confirm-code and confirm-token use cases hand it on: id, domain,
     * venice state, access and refresh tokens, mcduck type, language (read back by getUserId,
     * getUserDomain, getUserVenice, getAccessToken, getRefreshToken, getUserMcDuck, getLang).
     */
    @Override
    public void saveClientInfo(String userId, String domain, int venice, String accessToken, String refreshToken,
                               String mcDuck, String lang) {
        getPreferences().edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_DOMAIN, domain)
                .putInt(KEY_USER_VENICE, venice)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .putString(KEY_USER_MC_DUCK, mcDuck)
                .putString(KEY_LANG, lang)
                .apply();
    }

    /**
     * Records the version the stored data now has, so the same upgrade does not run twice.
     */
    @Override
    public void onMigrate(int oldVersion, int newVersion) {
        setLastMigrationVersion(newVersion);
    }

    /**
     * Everything of the signed-in user goes; the device, the environment and the intro flag stay.
     */
    @Override
    public void logout() {
        String dynamicEnv = getPreferences().getString(KEY_DYNAMIC_ENV, null);
        boolean introduced = getIntroduced();
        int migrationVersion = getLastMigrationVersion();
        String deviceId = getDeviceId();
        String uniqueDeviceId = getUniqueDeviceId();
        getPreferences().edit().clear()
                .putString(KEY_DYNAMIC_ENV, dynamicEnv)
                .putBoolean(KEY_INTRODUCED, introduced)
                .putInt(KEY_LAST_MIGRATION_VERSION, migrationVersion)
                .putString(KEY_DEVICE_ID, deviceId)
                .putString(KEY_UNIQUE_DEVICE_ID, uniqueDeviceId)
                .apply();
    }

    @Override
    public String getAccessToken() {
        return getPreferences().getString(KEY_ACCESS_TOKEN, null);
    }

    @Override
    public int getAppVersionCode() {
        return getPreferences().getInt(KEY_APP_VERSION_CODE, 0);
    }

    @Override
    public String getAreaCode() {
        return getPreferences().getString(KEY_AREA_CODE, null);
    }

    @Override
    public float getBalance() {
        return getPreferences().getFloat(KEY_BALANCE, 0f);
    }

    @Override
    public String getBankOtp() {
        return getPreferences().getString(KEY_BANK_OTP, null);
    }

    @Override
    public String getCaliforniaExpireId() {
        return getPreferences().getString(KEY_CALIFORNIA_EXPIRE_ID, null);
    }

    @Override
    public long getCaliforniaExpireTime() {
        return getPreferences().getLong(KEY_CALIFORNIA_EXPIRE_TIME, 0);
    }

    @Override
    public long getCaliforniaOffTime() {
        return getPreferences().getLong(KEY_CALIFORNIA_OFF_TIME, 0);
    }

    @Override
    public boolean getCashbackUp() {
        return getPreferences().getBoolean(KEY_CASHBACK_UP, false);
    }

    @Override
    public String getCountryCode() {
        return getPreferences().getString(KEY_COUNTRY_CODE, null);
    }

    @Override
    public boolean getCryptoWalletOpenedStatus() {
        return getPreferences().getBoolean(KEY_CRYPTO_WALLET_OPENED_STATUS, false);
    }

    @Override
    public float getDemoBalance() {
        return getPreferences().getFloat(KEY_DEMO_BALANCE, 0f);
    }

    @Override
    public float getDemoCashbackBalance() {
        return getPreferences().getFloat(KEY_DEMO_CASHBACK_BALANCE, 0f);
    }

    @Override
    public boolean getObterelOpenedStatus() {
        return getPreferences().getBoolean(KEY_OBTEREL_OPENED_STATUS, false);
    }

    @Override
    public String getDestinationCode() {
        return getPreferences().getString(KEY_DESTINATION_CODE, null);
    }

    @Override
    public String getDeviceId() {
        // Made once per install (the XMPP resource and the uid of the auth requests); logout keeps it.
        String deviceId = getPreferences().getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = java.util.UUID.randomUUID().toString();
            getPreferences().edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    @Override
    public String getDialCode() {
        return getPreferences().getString(KEY_DIAL_CODE, null);
    }

    @Override
    public String getFirebaseToken() {
        return getPreferences().getString(KEY_FIREBASE_TOKEN, null);
    }

    @Override
    public boolean getIntroduced() {
        return getPreferences().getBoolean(KEY_INTRODUCED, false);
    }

    @Override
    public int getInvitesLeft() {
        return getPreferences().getInt(KEY_INVITES_LEFT, 0);
    }

    @Override
    public String getLang() {
        return getPreferences().getString(KEY_LANG, null);
    }

    @Override
    public int getLastMigrationVersion() {
        return getPreferences().getInt(KEY_LAST_MIGRATION_VERSION, 0);
    }

    @Override
    public int getLastTooltipShownSession() {
        return getPreferences().getInt(KEY_LAST_TOOLTIP_SHOWN_SESSION, 0);
    }

    @Override
    public long getLoanRequestedExpiry() {
        return getPreferences().getLong(KEY_LOAN_REQUESTED_EXPIRY, 0);
    }

    @Override
    public float getMonthCashback() {
        return getPreferences().getFloat(KEY_MONTH_CASHBACK, 0f);
    }

    @Override
    public int getOpenAppCount() {
        return getPreferences().getInt(KEY_OPEN_APP_COUNT, 0);
    }

    @Override
    public String getPullingMessageId() {
        return getPreferences().getString(KEY_PULLING_MESSAGE_ID, null);
    }

    @Override
    public long getPullingTimestamp() {
        return getPreferences().getLong(KEY_PULLING_TIMESTAMP, 0);
    }

    @Override
    public String getRefreshToken() {
        return getPreferences().getString(KEY_REFRESH_TOKEN, null);
    }

    @Override
    public String getRegion() {
        return getPreferences().getString(KEY_REGION, null);
    }

    @Override
    public String getRosterVersion() {
        return getPreferences().getString(KEY_ROSTER_VERSION, null);
    }

    @Override
    public long getSyncTime() {
        return getPreferences().getLong(KEY_SYNC_TIME, 0);
    }

    @Override
    public long getTimeDiff() {
        return getPreferences().getLong(KEY_TIME_DIFF, 0);
    }

    @Override
    public String getTimeZone() {
        return getPreferences().getString(KEY_TIME_ZONE, null);
    }

    @Override
    public String getUniqueDeviceId() {
        return getPreferences().getString(KEY_UNIQUE_DEVICE_ID, null);
    }

    @Override
    public String getUserDomain() {
        return getPreferences().getString(KEY_USER_DOMAIN, null);
    }

    @Override
    public String getUserId() {
        return getPreferences().getString(KEY_USER_ID, null);
    }

    @Override
    public String getUserMcDuck() {
        return getPreferences().getString(KEY_USER_MC_DUCK, null);
    }

    @Override
    public int getUserVenice() {
        return getPreferences().getInt(KEY_USER_VENICE, 0);
    }

    @Override
    public String getVenusPin() {
        return getPreferences().getString(KEY_VENUS_PIN, null);
    }

    @Override
    public String getVenusSecret() {
        return getPreferences().getString(KEY_VENUS_SECRET, null);
    }

    @Override
    public boolean isActivityRecognition() {
        return getPreferences().getBoolean(KEY_ACTIVITY_RECOGNITION, false);
    }

    @Override
    public boolean isCameraPermitted() {
        return getPreferences().getBoolean(KEY_CAMERA_PERMITTED, false);
    }

    @Override
    public boolean isContactsPermitted() {
        return getPreferences().getBoolean(KEY_CONTACTS_PERMITTED, false);
    }

    @Override
    public boolean isDeviceInfoSent() {
        return getPreferences().getBoolean(KEY_DEVICE_INFO_SENT, false);
    }

    @Override
    public boolean isFirebaseTokenSent() {
        return getPreferences().getBoolean(KEY_FIREBASE_TOKEN_SENT, false);
    }

    @Override
    public boolean isFirstTime() {
        return getPreferences().getBoolean(KEY_FIRST_TIME, false);
    }

    @Override
    public boolean isGenderSelected() {
        return getPreferences().getBoolean(KEY_GENDER_SELECTED, false);
    }

    @Override
    public boolean isHideInviteDialog() {
        return getPreferences().getBoolean(KEY_HIDE_INVITE_DIALOG, false);
    }

    @Override
    public boolean isInviteTipShown() {
        return getPreferences().getBoolean(KEY_INVITE_TIP_SHOWN, false);
    }

    @Override
    public boolean isLocaleSent() {
        return getPreferences().getBoolean(KEY_LOCALE_SENT, false);
    }

    @Override
    public boolean isNeedReissueToken() {
        return getPreferences().getBoolean(KEY_NEED_REISSUE_TOKEN, false);
    }

    @Override
    public boolean isSendDemoCrypto() {
        return getPreferences().getBoolean(KEY_SEND_DEMO_CRYPTO, false);
    }

    @Override
    public boolean isSendDemoMoney() {
        return getPreferences().getBoolean(KEY_SEND_DEMO_MONEY, false);
    }

    @Override
    public boolean isSendDemoStock() {
        return getPreferences().getBoolean(KEY_SEND_DEMO_STOCK, false);
    }

    @Override
    public boolean isShowBalancePanel() {
        return getPreferences().getBoolean(KEY_SHOW_BALANCE_PANEL, false);
    }

    @Override
    public boolean isVeniceLocalAudioEnabled() {
        return getPreferences().getBoolean(KEY_VENICE_LOCAL_AUDIO_ENABLED, false);
    }

    @Override
    public boolean isVeniceRemoteAudioEnabled() {
        return getPreferences().getBoolean(KEY_VENICE_REMOTE_AUDIO_ENABLED, false);
    }

    @Override
    public void setAccessToken(String accessToken) {
        getPreferences().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public void setActivityRecognition(boolean activityRecognition) {
        getPreferences().edit().putBoolean(KEY_ACTIVITY_RECOGNITION, activityRecognition).apply();
    }

    @Override
    public void setAppVersionCode(int versionCode) {
        getPreferences().edit().putInt(KEY_APP_VERSION_CODE, versionCode).apply();
    }

    @Override
    public void setAreaCode(String areaCode) {
        getPreferences().edit().putString(KEY_AREA_CODE, areaCode).apply();
    }

    @Override
    public void setBalance(float balance) {
        getPreferences().edit().putFloat(KEY_BALANCE, balance).apply();
    }

    @Override
    public void setBankOtp(String bankOtp) {
        getPreferences().edit().putString(KEY_BANK_OTP, bankOtp).apply();
    }

    @Override
    public void setCaliforniaExpireId(String californiaExpireId) {
        getPreferences().edit().putString(KEY_CALIFORNIA_EXPIRE_ID, californiaExpireId).apply();
    }

    @Override
    public void setCaliforniaExpireTime(long californiaExpireTime) {
        getPreferences().edit().putLong(KEY_CALIFORNIA_EXPIRE_TIME, californiaExpireTime).apply();
    }

    @Override
    public void setCaliforniaOffTime(long californiaOffTime) {
        getPreferences().edit().putLong(KEY_CALIFORNIA_OFF_TIME, californiaOffTime).apply();
    }

    @Override
    public void setCameraPermitted(boolean permitted) {
        getPreferences().edit().putBoolean(KEY_CAMERA_PERMITTED, permitted).apply();
    }

    @Override
    public void setCashbackUp(boolean cashbackUp) {
        getPreferences().edit().putBoolean(KEY_CASHBACK_UP, cashbackUp).apply();
    }

    @Override
    public void setContactsPermitted(boolean permitted) {
        getPreferences().edit().putBoolean(KEY_CONTACTS_PERMITTED, permitted).apply();
    }

    @Override
    public void setCountryCode(String countryCode) {
        getPreferences().edit().putString(KEY_COUNTRY_CODE, countryCode).apply();
    }

    @Override
    public void setCryptoWalletOpenedStatus(boolean status) {
        getPreferences().edit().putBoolean(KEY_CRYPTO_WALLET_OPENED_STATUS, status).apply();
    }

    @Override
    public void setDemoBalance(float demoBalance) {
        getPreferences().edit().putFloat(KEY_DEMO_BALANCE, demoBalance).apply();
    }

    @Override
    public void setDemoCashbackBalance(float demoCashbackBalance) {
        getPreferences().edit().putFloat(KEY_DEMO_CASHBACK_BALANCE, demoCashbackBalance).apply();
    }

    @Override
    public void setObterelOpenedStatus(boolean status) {
        getPreferences().edit().putBoolean(KEY_OBTEREL_OPENED_STATUS, status).apply();
    }

    @Override
    public void setDestinationCode(String destinationCode) {
        getPreferences().edit().putString(KEY_DESTINATION_CODE, destinationCode).apply();
    }

    @Override
    public void setDeviceInfoSent(boolean deviceInfoSent) {
        getPreferences().edit().putBoolean(KEY_DEVICE_INFO_SENT, deviceInfoSent).apply();
    }

    @Override
    public void setDialCode(String dialCode) {
        getPreferences().edit().putString(KEY_DIAL_CODE, dialCode).apply();
    }

    @Override
    public void setFirebaseToken(String firebaseToken) {
        getPreferences().edit().putString(KEY_FIREBASE_TOKEN, firebaseToken).apply();
    }

    @Override
    public void setFirebaseTokenSent(boolean sent) {
        getPreferences().edit().putBoolean(KEY_FIREBASE_TOKEN_SENT, sent).apply();
    }

    @Override
    public void setFirstTime(boolean firstTime) {
        getPreferences().edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    @Override
    public void setGenderSelected(boolean genderSelected) {
        getPreferences().edit().putBoolean(KEY_GENDER_SELECTED, genderSelected).apply();
    }

    @Override
    public void setHideInviteDialog(boolean hideInviteDialog) {
        getPreferences().edit().putBoolean(KEY_HIDE_INVITE_DIALOG, hideInviteDialog).apply();
    }

    @Override
    public void setIntroduced(boolean introduced) {
        getPreferences().edit().putBoolean(KEY_INTRODUCED, introduced).apply();
    }

    @Override
    public void setInviteTipShown(boolean inviteTipShown) {
        getPreferences().edit().putBoolean(KEY_INVITE_TIP_SHOWN, inviteTipShown).apply();
    }

    @Override
    public void setInvitesLeft(int cInvitesLeft) {
        getPreferences().edit().putInt(KEY_INVITES_LEFT, cInvitesLeft).apply();
    }

    @Override
    public void setLang(String lang) {
        getPreferences().edit().putString(KEY_LANG, lang).apply();
    }

    @Override
    public void setLastMigrationVersion(int version) {
        getPreferences().edit().putInt(KEY_LAST_MIGRATION_VERSION, version).apply();
    }

    @Override
    public void setLastTooltipShownSession(int lastTooltipShownSession) {
        getPreferences().edit().putInt(KEY_LAST_TOOLTIP_SHOWN_SESSION, lastTooltipShownSession).apply();
    }

    @Override
    public void setLoanRequestedExpiry(long loanRequestedExpiry) {
        getPreferences().edit().putLong(KEY_LOAN_REQUESTED_EXPIRY, loanRequestedExpiry).apply();
    }

    @Override
    public void setLocaleSent(boolean sent) {
        getPreferences().edit().putBoolean(KEY_LOCALE_SENT, sent).apply();
    }

    @Override
    public void setMonthCashback(float monthCashback) {
        getPreferences().edit().putFloat(KEY_MONTH_CASHBACK, monthCashback).apply();
    }

    @Override
    public void setNeedReissueToken(boolean needReissueToken) {
        getPreferences().edit().putBoolean(KEY_NEED_REISSUE_TOKEN, needReissueToken).apply();
    }

    @Override
    public void setOpenAppCount(int openAppCount) {
        getPreferences().edit().putInt(KEY_OPEN_APP_COUNT, openAppCount).apply();
    }

    @Override
    public void setPinAttempts(int attempts) {
        getPreferences().edit().putInt(KEY_PIN_ATTEMPTS, attempts).apply();
    }

    @Override
    public void setPullingMessageId(String messageId) {
        getPreferences().edit().putString(KEY_PULLING_MESSAGE_ID, messageId).apply();
    }

    @Override
    public void setPullingTimestamp(long timestamp) {
        getPreferences().edit().putLong(KEY_PULLING_TIMESTAMP, timestamp).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        getPreferences().edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public void setRegion(String region) {
        getPreferences().edit().putString(KEY_REGION, region).apply();
    }

    @Override
    public void setSendDemoCrypto(boolean sendDemoCrypto) {
        getPreferences().edit().putBoolean(KEY_SEND_DEMO_CRYPTO, sendDemoCrypto).apply();
    }

    @Override
    public void setSendDemoMoney(boolean sendDemoMoney) {
        getPreferences().edit().putBoolean(KEY_SEND_DEMO_MONEY, sendDemoMoney).apply();
    }

    @Override
    public void setSendDemoStock(boolean sendDemoStock) {
        getPreferences().edit().putBoolean(KEY_SEND_DEMO_STOCK, sendDemoStock).apply();
    }

    @Override
    public void setShowBalancePanel(boolean showBalancePanel) {
        getPreferences().edit().putBoolean(KEY_SHOW_BALANCE_PANEL, showBalancePanel).apply();
    }

    @Override
    public void setSyncTime(long syncTime) {
        getPreferences().edit().putLong(KEY_SYNC_TIME, syncTime).apply();
    }

    @Override
    public void setTimeDiff(long timeDiff) {
        getPreferences().edit().putLong(KEY_TIME_DIFF, timeDiff).apply();
    }

    @Override
    public void setTimeZone(String timeZone) {
        getPreferences().edit().putString(KEY_TIME_ZONE, timeZone).apply();
    }

    @Override
    public void setUserDomain(String userDomain) {
        getPreferences().edit().putString(KEY_USER_DOMAIN, userDomain).apply();
    }

    @Override
    public void setUserId(String userId) {
        getPreferences().edit().putString(KEY_USER_ID, userId).apply();
    }

    @Override
    public void setUserMcDuck(String userMcDuck) {
        getPreferences().edit().putString(KEY_USER_MC_DUCK, userMcDuck).apply();
    }

    @Override
    public void setUserVenice(int userVenice) {
        getPreferences().edit().putInt(KEY_USER_VENICE, userVenice).apply();
    }

    @Override
    public void setVeniceLocalAudioEnabled(boolean veniceLocalEnabled) {
        getPreferences().edit().putBoolean(KEY_VENICE_LOCAL_AUDIO_ENABLED, veniceLocalEnabled).apply();
    }

    @Override
    public void setVeniceRemoteAudioEnabled(boolean veniceRemoteEnabled) {
        getPreferences().edit().putBoolean(KEY_VENICE_REMOTE_AUDIO_ENABLED, veniceRemoteEnabled).apply();
    }

    @Override
    public void setVenusPin(String venusPin) {
        getPreferences().edit().putString(KEY_VENUS_PIN, venusPin).apply();
    }

    @Override
    public void setVenusSecret(String venusSecret) {
        getPreferences().edit().putString(KEY_VENUS_SECRET, venusSecret).apply();
    }
}
