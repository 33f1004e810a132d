/*
 * Asks AuthApi to send a verification code for the session's user and returns the server's
 * OtpRequestResponse as a Single. execute throws, so executeSingle is the entry point. The request
 * carries only the user id, country code and timezone.
 */
package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.PhoneCodeRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.TimeUtils;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * sending a verification code to the api
 */
public class SendCodeUseCase extends UseCase<OtpRequestResponse, Void> {

    private final AppSession client;
    private Lazy<AuthApi> registerService;

    public SendCodeUseCase(AppSession client, Lazy<AuthApi> registerService) {
        this.client = client;
        this.registerService = registerService;

    }

    @Override
    public Observable<OtpRequestResponse> execute(Void params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<OtpRequestResponse> executeSingle(Void p) {
        // Unlike the confirm use cases, nothing here is deferred. The request is built when
        // executeSingle is called, so session values are read at that moment, not at subscription.
        PhoneCodeRequest request = new PhoneCodeRequest(client.getUserId(), client.getCountryCode(),
                TimeUtils.getTimezone());

        return registerService.get().sendCode(request);
    }

}
