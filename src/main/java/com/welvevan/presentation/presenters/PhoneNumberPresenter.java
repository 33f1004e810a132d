/*
 * Runs the phone-number entry screen. It picks a country-code-picker language from the device
 * locale, asks the server which verification mode applies, and registers numbers.
 * registerUserNumber formats the input into international form, strips it down to national digits,
 * validates it with libphonenumber and only then submits a RegistrationRequest. The reply either
 * sends the view to verification with the returned channel or shows an error.
 * handledOnActivityResult reads a login result returned by a sign-in activity and only logs from
 * it.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hbb20.CountryCodePicker;
import com.welvevan.presentation.activities.PhoneRegistrationActivity;
import com.welvevan.R;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.requests.RegistrationRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.data.network.responses.OtpTypeResponse;
import com.welvevan.domain.auth.GetOtpTypeUseCase;
import com.welvevan.domain.auth.PhoneRegistration;
import com.welvevan.utils.Logger;
import com.welvevan.utils.PhoneNumbers;

import java.util.Locale;

import errors.ErrorMessages;

import io.reactivex.observers.DisposableSingleObserver;

import views.PhoneNumberView;

public class PhoneNumberPresenter extends BasePresenter<PhoneNumberView> {
    static final String TAG = "com.welvevan.presentation.presenters.d4";
    /**
     * These two server response codes are both shown as the invalid-phone-number message, not as
     * the server's own text.
     */
    private final static String CODE_INVALID_NUMBER_ZERO = "090";
    private final static String CODE_INVALID_NUMBER = "096";
    private final PhoneRegistration registerUserPhoneNumberInteractor;
    private final GetOtpTypeUseCase getOtpTypeInteractor;
    private final Context context;

    public PhoneNumberPresenter(PhoneNumberView view, Context applicationContext, PhoneRegistration registerUserPhoneNumberUseCase, GetOtpTypeUseCase getOtpTypeUseCase) {
        super(view);
        context = applicationContext;
        registerUserPhoneNumberInteractor = registerUserPhoneNumberUseCase;
        getOtpTypeInteractor = getOtpTypeUseCase;
    }

    /**
     * Returns the first picker language whose code matches the locale language, ignoring case, and
     * whose country or script condition passes. The check uses OR, so a language with a null
     * script matches whatever the locale's country is. If nothing matches, az, be, ky and tg fall
     * back to Russian and all other languages fall back to English.
     */
    private CountryCodePicker.Language getCCPLanguageFromLocale() {
        Locale current = context.getResources().getConfiguration().locale;
        CountryCodePicker.Language[] languages = CountryCodePicker.Language.values();
        for (CountryCodePicker.Language language : languages) {
            if (language.getCode().equalsIgnoreCase(current.getLanguage())) {
                if (language.getCountry() == null || (language.getCountry().equalsIgnoreCase(current.getCountry())) || language.getScript() == null || language.getScript().equalsIgnoreCase(current.getScript())) {
                    return language;
                }
            }
        }
        switch (current.getLanguage()) {
            case "az":
            case "be":
            case "ky":
            case "tg":
                return CountryCodePicker.Language.RUSSIAN;
            default:
                return CountryCodePicker.Language.ENGLISH;
        }
    }

    private String getFormattedNumber(String phone, String countryCode, String localeName) {
        String areaCode = "";
        String groupNumbers = "";
        // If parsing fails, the area and group codes keep their initial values and formatting
        // still goes ahead.
        try {
            areaCode = PhoneNumbers.getAreaCode(localeName, phone);
            groupNumbers = PhoneNumbers.getDestinationCode(localeName, phone);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            e.printStackTrace();
        }
        String formattedNumber = PhoneNumbers.correctionNumber(localeName, phone, countryCode, areaCode, groupNumbers, phone + localeName, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        return formattedNumber;
    }

    private boolean isValidNumber(String countryCode, String phoneNumber) {
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = new com.google.i18n.phonenumbers.Phonenumber.PhoneNumber();
        // Characters other than digits and dots are stripped, so "+7" becomes 7. This sits outside
        // the try, so a code with no digits throws instead of returning false.
        number.setCountryCode(Integer.valueOf(countryCode.replaceAll("[^\\d.]", "")));
        try {
            // Long.valueOf drops leading zeros and rejects empty or dotted text. For example,
            // "0501234567" becomes 501234567, and "" makes the method return false.
            number.setNationalNumber(Long.valueOf(phoneNumber));
        } catch (Exception e) {
            return false;
        }
        // the all-zero +7 number is accepted as well
        return phoneUtil.isValidNumber(number) || (countryCode.equals("+7") && phoneNumber.equals("0000000000"));
    }

    /**
     * Russian, Ukrainian, Kazakh and Uzbek all collapse to Russian. The listed languages pass
     * through unchanged, and every other language becomes English.
     */
    public void detectCCPLanguage() {
        CountryCodePicker.Language language = getCCPLanguageFromLocale();
        switch (language) {
            case RUSSIAN:
            case UKRAINIAN:
            case KAZAKH:
            case UZBEK:
                view.updateCCPLanguage(CountryCodePicker.Language.RUSSIAN);
                break;
            case ENGLISH:
            case CHINESE_SIMPLIFIED:
            case CHINESE_TRADITIONAL:
            case HINDI:
            case INDONESIA:
            case JAPANESE:
            case KOREAN:
            case PORTUGUESE:
            case SPANISH:
            case TURKISH:
                view.updateCCPLanguage(language);
                break;
            default:
                view.updateCCPLanguage(CountryCodePicker.Language.ENGLISH);
                break;
        }
    }

    public void getOtpType() {
        // The use case is called with null, so it needs no input.
        subscribe(getOtpTypeInteractor.executeSingle(null), new OtpTypeObserver());
    }

    /**
     * When the request code matches, data must be non-null. Errors and cancellations do nothing.
     * On success the current account is fetched asynchronously just to log its number, and a
     * present access token is only logged.
     */
    public void handledOnActivityResult(final int requestCode, final Intent data) {
        if (requestCode == PhoneRegistrationActivity.APP_REQUEST_CODE) {
            com.facebook.accountkit.AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.getError() != null) {
            } else if (loginResult.wasCancelled()) {
            } else {
                com.facebook.accountkit.AccountKit.getCurrentAccount(new com.facebook.accountkit.AccountKitCallback<com.facebook.accountkit.Account>() {
                    @Override
                    public void onSuccess(com.facebook.accountkit.Account account) {
                        Log.e(getClass().getSimpleName(), "onSuccess: " + account.getPhoneNumber().getPhoneNumber());
                    }

                    @Override
                    public void onError(com.facebook.accountkit.AccountKitError error) {
                    }
                });
                if (loginResult.getAccessToken() != null) {
                    Log.e(getClass().getSimpleName(), "handledOnActivityResult: access token received");
                }
            }
        }
    }

    /**
     * Package-private so RegisterNumberObserver can call it on a successful reply.
     */
    void navigateToVerify(VerificationChannel channel) {
        view.navigateToVerificationActivity(channel);
    }

    public void registerUserNumber(String phone, String countryCode, String locale, VerificationChannel channel) {
        String formattedNumber;
        // Suppose the formatted number is "+7 701 234 56 78" with country code "+7". Removing
        // spaces gives "+77012345678", removing the code gives "7012345678", and the last step
        // drops anything that is not a digit or dot.
        formattedNumber = getFormattedNumber(phone, countryCode, locale)
                .replaceAll(" ", "")
                .replace(countryCode, "")
                .replaceAll("[^\\d.]", "");
        // An invalid number shows the error and returns before any request is sent.
        if (!isValidNumber(countryCode, formattedNumber)) {
            view.showErrorMessage(R.string.invalid_phone_number);
            return;
        }
        // The request carries both the raw input and the stripped national number.
        RegistrationRequest request = new RegistrationRequest(phone, countryCode, formattedNumber, channel);
        subscribe(registerUserPhoneNumberInteractor.executeSingle(request), new RegisterNumberObserver());
    }

    public void tryGetPhoneNumber() {
    }

    class OtpTypeObserver extends DisposableSingleObserver<OtpTypeResponse> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(OtpTypeResponse response) {
            // A missing response or missing type leaves the view's current setting unchanged.
            if (response == null || response.getOtpType() == null) {
                return;
            }
            // Only "default", in any letter case, allows more than calls. Any other non-null value
            // restricts the view to calls only.
            if (response.getOtpType().equalsIgnoreCase("default")) {
                view.setOnlyCall(false);
            } else {
                view.setOnlyCall(true);
            }
        }
    }

    class RegisterNumberObserver extends DisposableSingleObserver<OtpRequestResponse> {
        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: ", e);
            e.printStackTrace();
            // The error text comes from the errors-package ErrorMessages, which takes any
            // Throwable.
            view.showErrorMessage(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onSuccess(OtpRequestResponse response) {
            // On success the view is sent to verification with the mode the server returned.
            if (response.isOk()) {
                navigateToVerify(response.getMode());
            } else {
                String code = response.getCode();
                // Switching on a null code throws, so a failed reply must carry a code. Any code
                // other than the two listed shows the server's message.
                switch (code) {
                    case CODE_INVALID_NUMBER_ZERO:
                    case CODE_INVALID_NUMBER:
                        view.showErrorMessage(R.string.invalid_phone_number);
                        break;
                    default:
                        view.showErrorMessage(response.getMessage());
                }
            }
        }
    }

}
