/*
 * Checks a phone number entered with a country picker and requests a one-time password for it.
 * registerUserNumber formats the number with the PhoneNumbers helpers, strips the dialing code and
 * non-digits, and validates the result with libphonenumber before sending a RegistrationRequest.
 * RegisterNumberObserver then either moves to verification with the returned mode and OTP type, or
 * maps the server codes to messages. detectCCPLanguage separately picks a picker language from the
 * device locale, narrowed to the languages the view supports.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.hbb20.CountryCodePicker;
import com.welvevan.R;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.requests.RegistrationRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.domain.auth.PhoneRegistration;
import com.welvevan.utils.Logger;
import com.welvevan.utils.PhoneNumbers;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Locale;

import errors.ErrorMessages;

import views.VerificationView;

public class RegisterSmsPresenter extends BasePresenter<VerificationView> {

    static final String TAG = "com.welvevan.presentation.presenters.e4";

    /**
     * Both server codes are shown as the local invalid-number text instead of the server's
     * message.
     */
    private static final String CODE_INVALID_NUMBER = "096";
    private static final String CODE_INVALID_NUMBER_ZERO = "090";

    private final Context context;
    private final PhoneRegistration registerUserPhoneNumberInteractor;

    public RegisterSmsPresenter(VerificationView phoneNumberView,
                                 Context context,
                                 PhoneRegistration registerUserNumber
    ) {
        super(phoneNumberView);

        this.context = context;
        this.registerUserPhoneNumberInteractor = registerUserNumber;
    }

    /**
     * Returns the first picker language whose code equals the locale language and for which at
     * least one holds: no country, same country, no script, or same script. If none matches, az,
     * be, ky and tg fall back to Russian and every other language to English.
     */
    private CountryCodePicker.Language getCCPLanguageFromLocale() {
        Locale locale = context.getResources().getConfiguration().locale;
        CountryCodePicker.Language[] languages = CountryCodePicker.Language.values();
        for (CountryCodePicker.Language l : languages) {
            if (l.getCode().equalsIgnoreCase(locale.getLanguage())
                    && (l.getCountry() == null
                    || l.getCountry().equalsIgnoreCase(locale.getCountry())
                    || l.getScript() == null
                    || l.getScript().equalsIgnoreCase(locale.getScript()))) {
                return l;
            }
        }

        switch (locale.getLanguage()) {
            case "az":
            case "be":
            case "ky":
            case "tg":
                return CountryCodePicker.Language.RUSSIAN;
        }

        return CountryCodePicker.Language.ENGLISH;
    }

    /**
     * If parsing fails, the area and destination codes stay empty and formatting still goes ahead
     * with them.
     */
    private String getFormattedNumber(String regionIso, String regionCode, String number) {
        String areaCode = "";
        String destinationCode = "";
        try {
            areaCode = PhoneNumbers.getAreaCode(number, regionIso);
            destinationCode = PhoneNumbers.getDestinationCode(number, regionIso);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        String internationalNumber = regionIso + number;
        PhoneNumberUtil.PhoneNumberFormat format = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL;
        return PhoneNumbers.correctionNumber(number, regionIso, regionCode, areaCode, destinationCode, internationalNumber, format);
    }

    /**
     * The country code is the digits of regionCode, so "+7" gives 7. The national part must parse
     * as a long, so empty or non-numeric input returns false before libphonenumber is consulted.
     */
    private boolean isValidNumber(String regionCode, String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.setCountryCode(Integer.valueOf(regionCode.replaceAll("[^\\d.]", "")));
        try {
            phoneNumber.setNationalNumber(Long.valueOf(number));
        } catch (Exception e) {
            return false;
        }

        if (phoneUtil.isValidNumber(phoneNumber)) {
            return true;
        }

        // 0000000000 is always accepted for +7
        return regionCode.equals("+7") && number.equals("0000000000");
    }

    /**
     * Languages the view supports pass through, Kazakh, Russian, Ukrainian and Uzbek become
     * Russian, and all others become English.
     */
    public void detectCCPLanguage() {
        CountryCodePicker.Language ccpLanguage = getCCPLanguageFromLocale();
        switch (ccpLanguage) {
            case CHINESE_SIMPLIFIED:
            case CHINESE_TRADITIONAL:
            case ENGLISH:
            case HINDI:
            case INDONESIA:
            case JAPANESE:
            case KOREAN:
            case PORTUGUESE:
            case SPANISH:
            case TURKISH:
                view.updateCCPLanguage(ccpLanguage);
                break;
            case KAZAKH:
            case RUSSIAN:
            case UKRAINIAN:
            case UZBEK:
                view.updateCCPLanguage(CountryCodePicker.Language.RUSSIAN);
                break;
            default:
                view.updateCCPLanguage(CountryCodePicker.Language.ENGLISH);
        }
    }

    void navigateToVerify(VerificationChannel channel, String otp) {
        view.navigateToVerificationActivity(channel, otp);
    }

    /**
     * If formatting yields "+7 912 345 67 89", removing the spaces, the "+7" code and any
     * non-digits leaves 9123456789 for validation. An invalid number shows an error and nothing is
     * sent.
     */
    public void registerUserNumber(String regionIso, String regionCode, String phone, VerificationChannel channel) {
        String number = getFormattedNumber(regionIso, regionCode, phone).replaceAll(" ", "");
        number = number.replace(regionCode, "").replaceAll("[^\\d.]", "");

        if (isValidNumber(regionCode, number)) {
            RegistrationRequest registrationRequest = new RegistrationRequest(regionIso, regionCode, number, channel);

            subscribe(registerUserPhoneNumberInteractor.executeSingle(registrationRequest), new RegisterNumberObserver());
        } else {
            view.showErrorMessage(R.string.invalid_phone_number);
        }
    }

    class RegisterNumberObserver extends DisposableSingleObserver<OtpRequestResponse> {

        @Override
        public void onSuccess(OtpRequestResponse response) {
            // A successful response passes its mode and OTP type to the verification screen. Codes
            // 090 and 096 show the invalid-number text, and any other code shows the server's
            // message.
            if (response.isOk()) {
                navigateToVerify(response.getMode(), response.getOtpType());
            } else {
                switch (response.getCode()) {
                    case CODE_INVALID_NUMBER_ZERO:
                    case CODE_INVALID_NUMBER:
                        view.showErrorMessage(R.string.invalid_phone_number);
                        break;
                    default:
                        view.showErrorMessage(response.getMessage());
                        break;
                }
            }
        }

        /**
         * Network or parsing failures are logged and turned into display text by ErrorMessages.
         */
        @Override
        public void onError(Throwable exception) {
            Logger.error(TAG, "onError: ", exception);
            exception.printStackTrace();
            view.showErrorMessage(ErrorMessages.getErrorMessage(exception));
        }
    }
}
