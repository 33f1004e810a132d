/*
 * Contract for the phone number entry screen, which sets the picker language, shows errors and
 * moves on to verification.
 */
package views;

import com.hbb20.CountryCodePicker;
import com.welvevan.data.models.VerificationChannel;

public interface PhoneNumberView extends BaseView {

    void updateCCPLanguage(CountryCodePicker.Language englishForAppLanguage);

    /**
     * Overloaded: one version takes ready text, the other an int resource id.
     */
    void showErrorMessage(String message);

    void showErrorMessage(int message);

    void setOnlyCall(boolean isOnlyCall);

    void navigateToVerificationActivity(VerificationChannel verificationChannel);
}
