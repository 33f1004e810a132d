/*
 * Contract for verifying registration by call. It shows progress and errors, including one that
 * carries a retry timeout, and can go to the main screen or fall back to SMS.
 */
package views;

import com.welvevan.data.network.responses.UserProfile;

public interface RegisterVerifyByCallView extends BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void showErrorMessage(int message);

    /**
     * The timeout is a plain int passed next to the message resource id.
     */
    void showErrorMessageWithRetryRequest(int message, int timeout);

    void navigateToMainActivity(UserProfile userProfile);

    void navigateToRegisterVerifyBySms();
}
