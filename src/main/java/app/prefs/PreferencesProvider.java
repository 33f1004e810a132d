package app.prefs;

import app.model.VerificationStatus;

/**
 * The Ataix module's stored state: the exchange's access token and the user's verification status.
 */
public interface PreferencesProvider {

    String getAtaixToken();

    void setAtaixToken(String ataixToken);

    String getUserId();

    void setUserId(String userId);

    boolean isUserCreated();

    void setUserCreated(boolean userCreated);

    boolean getInitFirstPurchase();

    void setInitFirstPurchase(boolean initFirstPurchase);

    VerificationStatus getUserStatus();

    void setUserStatus(VerificationStatus userStatus);
}
