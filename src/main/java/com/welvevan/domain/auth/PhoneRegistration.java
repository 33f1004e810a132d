/*
 * Registers a phone number in three network steps inside Single.defer, so nothing runs until
 * subscription. First it checks the phone, then it asks for a verification code over the channel
 * the caller chose: call, WhatsApp or SMS. On an OK result it writes the dial, region, country,
 * area and destination codes into the session and its provider. Each verification branch tags its
 * response with the channel, so the caller knows how the code will arrive.
 */
package com.welvevan.domain.auth;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.requests.PhoneCodeRequest;
import com.welvevan.data.network.requests.RegistrationRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.PhoneNumbers;
import com.welvevan.utils.TimeUtils;

import app.api.AuthApi;

import com.google.i18n.phonenumbers.NumberParseException;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

public class PhoneRegistration extends UseCase<OtpRequestResponse, RegistrationRequest> {

    private final AppSession client;
    private final Lazy<AuthApi> registerService;

    /**
     * Response code from checkPhone that decideCallOrSms compares against before choosing a
     * channel.
     */
    private static final String CODE_REGISTERED = "000";

    public PhoneRegistration(AppSession client, Lazy<AuthApi> registerService) {
        this.client = client;
        this.registerService = registerService;
    }

    @Override
    public Observable<OtpRequestResponse> execute(RegistrationRequest parameter) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<OtpRequestResponse> executeSingle(RegistrationRequest parameter) {
        return Single.defer(() -> {
            // Dial code and number are joined with no separator. For example, dial code 44 and
            // number 123456 give 44123456, which is sent to checkPhone.
            String phoneNumber = parameter.getDialCode() + parameter.getPhoneNumber();

            final PhoneCodeRequest phoneCodeRequest = new PhoneCodeRequest(
                    phoneNumber,
                    parameter.getCountryCode(),
                    TimeUtils.getTimezone());

            // The check response is used only to choose the channel. The response passed to
            // saveUser and on to the subscriber comes from the verification request.
            return registerService.get()
                    .checkPhone(phoneCodeRequest)
                    .flatMap(otpRequestResponse -> decideCallOrSms(otpRequestResponse, phoneCodeRequest, parameter.getRegistrationMode()))
                    .flatMap(otpRequestResponse -> saveUser(parameter, otpRequestResponse));
        });
    }

    private Single<OtpRequestResponse> decideCallOrSms(OtpRequestResponse response, PhoneCodeRequest pcr, VerificationChannel mode) {
        // This flag is written before any verification request is sent, so it stays set even if
        // that request later fails.
        client.getProvider().setGenderSelected(response.getCode().equals(CODE_REGISTERED));
        // Any mode other than CALL or WHATSAPP, SMS included, falls through to the SMS path.
        switch (mode) {
            case CALL:
                return getHangupCallHash(pcr);
            case WHATSAPP:
                return sendWhatsAppCode(pcr);
            default:
                return sendCode(pcr, response.isTpAccount());
        }
    }

    /**
     * Makes two calls in order. It first fetches a hash and stores the hash and length in the
     * session, then places the hangup call. That call's response overwrites both values and
     * becomes the result, so the first response and its mode tag are dropped.
     */
    private Single<OtpRequestResponse> getHangupCallHash(PhoneCodeRequest pcr) {
        return registerService.get()
                .getHashForCall(pcr)
                .map(phoneCodeResponse -> {
                    client.setHash(phoneCodeResponse.getHash());
                    client.setCallNumberLength(phoneCodeResponse.getLen());
                    phoneCodeResponse.setMode(VerificationChannel.CALL);
                    return phoneCodeResponse;
                })
                .flatMap(phoneCodeResponse -> sendHangupCall(pcr));
    }

    private Single<OtpRequestResponse> saveUser(RegistrationRequest parameter, OtpRequestResponse result) {
        // A non-OK result persists nothing but is still passed through unchanged, so the caller
        // sees it.
        if (result.isOk()) {
            String phone = parameter.getPhoneNumber();
            // When the server returns a number, the dial code is removed to get the local part.
            // For example, 44123456 with dial code 44 becomes 123456.
            if (!TextUtils.isEmpty(result.getPhoneNumber())) {
                phone = result.getPhoneNumber().replace(parameter.getDialCode(), "");
            }
            // The user id is rebuilt as dial code plus local number, the same shape that was sent
            // to checkPhone.
            client.setUserId(parameter.getDialCode() + phone);
            client.setDialCode(parameter.getDialCode());
            client.setRegion(parameter.getRegion());
            client.setCountryCode(parameter.getCountryCode());

            String areaCode = "";
            String destinationCode = "";
            // If parsing fails, both codes stay as empty strings and are stored that way. The
            // exception is only printed, so registration still completes.
            try {
                areaCode = PhoneNumbers.getAreaCode(phone, parameter.getRegion());
                destinationCode = PhoneNumbers.getDestinationCode(phone, parameter.getRegion());
            } catch (NumberParseException e) {
                e.printStackTrace();
            }

            client.setAreaCode(areaCode);
            client.setDestinationCode(destinationCode);

            // The same values are written to the provider as well as to the session.
            client.getProvider().setCountryCode(parameter.getCountryCode());
            client.getProvider().setRegion(parameter.getRegion());
            client.getProvider().setDialCode(parameter.getDialCode());
            client.getProvider().setAreaCode(areaCode);
            client.getProvider().setDestinationCode(destinationCode);

            // Currency formatting is set up from the country code as the last step of a successful
            // registration.
            CurrencyFormatter.initCurrency(parameter.getCountryCode());
        }

        return Single.just(result);
    }

    private Single<OtpRequestResponse> sendCode(PhoneCodeRequest pcr, boolean isTpAccount) {
        return registerService.get()
                .sendCode(pcr)
                .map(phoneCodeResponse -> {
                    // BANK_SMS is chosen only when the send response reports a tp registration and
                    // the check response said the account is not tp. Any other combination gives
                    // SMS.
                    phoneCodeResponse.setMode((phoneCodeResponse.isTpRegister() && !isTpAccount) ? VerificationChannel.BANK_SMS : VerificationChannel.SMS);
                    return phoneCodeResponse;
                });
    }

    /**
     * Stores the hangup call's hash and length in the session and tags the response as a call
     * verification.
     */
    private Single<OtpRequestResponse> sendHangupCall(PhoneCodeRequest pcr) {
        return registerService.get()
                .hangUpCall(pcr)
                .map(phoneCodeResponse -> {
                    client.setHash(phoneCodeResponse.getHash());
                    client.setCallNumberLength(phoneCodeResponse.getLen());
                    phoneCodeResponse.setMode(VerificationChannel.CALL);
                    return phoneCodeResponse;
                });
    }

    /**
     * Tags the response so the caller knows the code arrives by WhatsApp.
     */
    private Single<OtpRequestResponse> sendWhatsAppCode(PhoneCodeRequest pcr) {
        return registerService.get()
                .sendWhatsAppCode(pcr)
                .map(phoneCodeResponse -> {
                    phoneCodeResponse.setMode(VerificationChannel.WHATSAPP);
                    return phoneCodeResponse;
                });
    }
}
