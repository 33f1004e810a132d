/*
 * Declares the contract for per-user session state: tokens, device and locale data, balances,
 * permission and onboarding flags, PIN attempt tracking and assorted feature values. Most values
 * come as a getter with a matching setter; getDeviceId and getUniqueDeviceId have no setter of
 * their own and are written only through saveClientInfo. Besides the accessors it has four
 * operations: logout, onMigrate, resetPinAttempts and saveClientInfo. Storage, defaults and
 * persistence are left to implementations.
 */
package app;

import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.Loan;

public interface UserSession {
    /**
     * The access and refresh tokens have separate setters, so replacing both takes two calls.
     */
    String getAccessToken();

    int getAppVersionCode();

    String getAreaCode();

    /**
     * The real balance and the demo balances each have their own float getter and setter, so demo
     * amounts never share storage with the real one.
     */
    float getBalance();

    String getBankOtp();

    String getCaliforniaExpireId();

    long getCaliforniaExpireTime();

    long getCaliforniaOffTime();

    boolean getCashbackUp();

    String getCountryCode();

    boolean getCryptoWalletOpenedStatus();

    float getDemoBalance();

    float getDemoCashbackBalance();

    boolean getObterelOpenedStatus();

    String getDestinationCode();

    /**
     * No setDeviceId exists; this value comes only from saveClientInfo.
     */
    String getDeviceId();

    String getDialCode();

    String getDynamicEnv();

    String getFirebaseToken();

    boolean getIntroduced();

    int getInvitesLeft();

    String getLang();

    int getLastMigrationVersion();

    int getLastTooltipShownSession();

    Loan getLoanData();

    long getLoanRequestedExpiry();

    float getMonthCashback();

    VerificationStatus getOnboardingStatus();

    int getOpenAppCount();

    /**
     * The attempt count can be written with setPinAttempts and cleared with resetPinAttempts;
     * isPinBlocked has no setter, so this interface gives no direct way to set the blocked state.
     */
    int getPinAttempts();

    String getPullingMessageId();

    long getPullingTimestamp();

    String getRefreshToken();

    String getRegion();

    String getRosterVersion();

    long getSyncTime();

    long getTimeDiff();

    String getTimeZone();

    /**
     * Like getDeviceId, this has no setter and is filled only by saveClientInfo.
     */
    String getUniqueDeviceId();

    String getUserDomain();

    String getUserId();

    String getUserMcDuck();

    int getUserVenice();

    String getVenusPin();

    String getVenusSecret();

    boolean isActivityRecognition();

    boolean isCameraPermitted();

    boolean isContactsPermitted();

    boolean isDeviceInfoSent();

    boolean isFirebaseTokenSent();

    boolean isFirstTime();

    boolean isGenderSelected();

    boolean isHideInviteDialog();

    boolean isInviteTipShown();

    boolean isLocaleSent();

    boolean isNeedReissueToken();

    boolean isPinBlocked();

    boolean isSendDemoCrypto();

    boolean isSendDemoMoney();

    boolean isSendDemoStock();

    boolean isShowBalancePanel();

    boolean isVeniceLocalAudioEnabled();

    boolean isVeniceRemoteAudioEnabled();

    /**
     * Takes no arguments and returns nothing; what it clears is up to the implementation.
     */
    void logout();

    /**
     * Receives the old and new versions as ints, the same type as getLastMigrationVersion and
     * getAppVersionCode.
     */
    void onMigrate(int oldVersion, int newVersion);

    void resetPinAttempts();

    /**
     * Seven positional arguments, six of them String; swapping deviceId with uniqueDeviceId, or
     * reordering lang, timeZone, region and dialCode, still compiles, so callers must keep this
     * order.
     */
    void saveClientInfo(
            String deviceId,
            String uniqueDeviceId,
            int versionCode,
            String lang,
            String timeZone,
            String region,
            String dialCode
    );

    void setAccessToken(String accessToken);

    void setActivityRecognition(boolean activityRecognition);

    void setAppVersionCode(int versionCode);

    void setAreaCode(String areaCode);

    void setBalance(float balance);

    void setBankOtp(String bankOtp);

    void setCaliforniaExpireId(String californiaExpireId);

    void setCaliforniaExpireTime(long californiaExpireTime);

    void setCaliforniaOffTime(long californiaOffTime);

    void setCameraPermitted(boolean permitted);

    void setCashbackUp(boolean cashbackUp);

    void setContactsPermitted(boolean permitted);

    void setCountryCode(String countryCode);

    void setCryptoWalletOpenedStatus(boolean status);

    void setDemoBalance(float demoBalance);

    void setDemoCashbackBalance(float demoCashbackBalance);

    void setObterelOpenedStatus(boolean status);

    void setDestinationCode(String destinationCode);

    void setDeviceInfoSent(boolean deviceInfoSent);

    void setDialCode(String dialCode);

    void setDynamicEnv(String dynamicEnv);

    void setFirebaseToken(String firebaseToken);

    void setFirebaseTokenSent(boolean sent);

    void setFirstTime(boolean firstTime);

    void setGenderSelected(boolean genderSelected);

    void setHideInviteDialog(boolean hideInviteDialog);

    void setIntroduced(boolean introduced);

    void setInviteTipShown(boolean inviteTipShown);

    void setInvitesLeft(int cInvitesLeft);

    void setLang(String lang);

    void setLastMigrationVersion(int version);

    void setLastTooltipShownSession(int lastTooltipShownSession);

    void setLoanData(Loan loan);

    void setLoanRequestedExpiry(long loanRequestedExpiry);

    void setLocaleSent(boolean sent);

    void setMonthCashback(float monthCashback);

    void setNeedReissueToken(boolean needReissueToken);

    /**
     * Takes the same VerificationStatus type that getOnboardingStatus returns.
     */
    void setOnboardingStatus(VerificationStatus status);

    void setOpenAppCount(int openAppCount);

    void setPinAttempts(int attempts);

    void setPullingMessageId(String messageId);

    void setPullingTimestamp(long timestamp);

    void setRefreshToken(String refreshToken);

    void setRegion(String region);

    /**
     * The only setter that returns a value; what its boolean result means is defined by the
     * implementation.
     */
    boolean setRosterVersion(String version);

    void setSendDemoCrypto(boolean sendDemoCrypto);

    void setSendDemoMoney(boolean sendDemoMoney);

    void setSendDemoStock(boolean sendDemoStock);

    void setShowBalancePanel(boolean showBalancePanel);

    void setSyncTime(long syncTime);

    void setTimeDiff(long timeDiff);

    void setTimeZone(String timeZone);

    void setUserDomain(String userDomain);

    void setUserId(String userId);

    void setUserMcDuck(String userMcDuck);

    void setUserVenice(int userVenice);

    void setVeniceLocalAudioEnabled(boolean veniceLocalEnabled);

    void setVeniceRemoteAudioEnabled(boolean veniceRemoteEnabled);

    void setVenusPin(String venusPin);

    void setVenusSecret(String venusSecret);
}
