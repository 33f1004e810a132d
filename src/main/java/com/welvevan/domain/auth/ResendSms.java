/*
 * Asks for a new verification SMS for the number that registration saved in the session. It sends
 * the stored user id and country code with the current timezone. Only executeSingle works.
 */
package com.welvevan.domain.auth;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.PhoneCodeRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.TimeUtils;

import app.api.AuthApi;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ResendSms extends UseCase<OtpRequestResponse, Void>{

    private final AppSession client;
    private Lazy<AuthApi> registerService;

    public ResendSms(AppSession client, Lazy<AuthApi> registerService) {
        this.client = client;
        this.registerService = registerService;
    }

    @Override
    public Observable<OtpRequestResponse> execute(Void parameter) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<OtpRequestResponse> executeSingle(Void parameter) {
        // The request is built when executeSingle is called, not on subscription, so it carries
        // the session values from that moment.
        PhoneCodeRequest pcr = new PhoneCodeRequest(client.getUserId(), client.getCountryCode(), TimeUtils.getTimezone());
        return registerService.get()
                .resendSms(pcr);
    }
}
