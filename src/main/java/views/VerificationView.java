/*
 * Contract for a verification entry screen: it sets the picker language, shows errors and moves
 * on.
 */
package views;

import com.hbb20.CountryCodePicker;
import com.welvevan.data.models.VerificationChannel;

public interface VerificationView extends BaseView {
    void updateCCPLanguage(CountryCodePicker.Language englishForAppLanguage);

    void showErrorMessage(String message);

    void showErrorMessage(int message);

    /**
     * Unlike PhoneNumberView, it also passes the phone number along with the channel.
     */
    void navigateToVerificationActivity(VerificationChannel verificationChallenger, String phoneNumber);
}
