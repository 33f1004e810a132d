/*
 * Contract for SMS code entry. It takes a retrieved SMS and a phone number, shows one of several
 * code-source hints and errors, and navigates to the main screen, phone registration or SMS
 * verification.
 */
package views;

import com.welvevan.data.network.responses.UserProfile;

public interface SmsCodeView extends BaseView {
    void smsRetrieved(String message);

    void navigateToMainActivity(UserProfile userProfile);

    void showErrorMessage(int message);

    void navigateToPhoneRegister();

    void initPhoneNumber(String phone);

    /**
     * There are four hint calls, one for each code source.
     */
    void showSmsCodeHint();

    void showWhatsappCodeHint();

    void showBankSmsCodeHint();

    void showDeviceCodeHint();

    void navigateToRegisterVerifyBySms();
}
