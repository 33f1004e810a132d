package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.PhoneCodeRequest;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.TimeUtils;

import ki.a_2;

import vj.o_2;
import vj.u_2;

/**
 * sending a verification code to the api
 */
public class SendCodeUseCase extends UseCase<OtpRequestResponse, Void> {

    private final AppSession client;
    private a_2<AuthApi> registerService;

    public SendCodeUseCase(AppSession client, a_2<AuthApi> registerService) {
        this.client = client;
        this.registerService = registerService;

    }

    @Override
    public o_2<OtpRequestResponse> execute(Void params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public u_2<OtpRequestResponse> executeSingle(Void p) {
        PhoneCodeRequest request = new PhoneCodeRequest(client.getUserId(), client.getCountryCode(),
                TimeUtils.getTimezone());

        return registerService.get().sendCode(request);
    }

}
