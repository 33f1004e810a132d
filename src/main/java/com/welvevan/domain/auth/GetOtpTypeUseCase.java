package com.welvevan.domain.auth;

import android.os.Build;

import app.UserSession;

import app.api.AuthApi;

import com.welvevan.AppSession;
import com.welvevan.data.network.responses.OtpTypeResponse;
import com.welvevan.domain.UseCase;

import ki.a_2;

import vj.o_2;
import vj.u_2;

public class GetOtpTypeUseCase extends UseCase<OtpTypeResponse, Void> {
    private final a_2<AuthApi> service;
    private final AppSession client;
    private final UserSession userProvider;

    public GetOtpTypeUseCase(AppSession client, a_2<AuthApi> service) {
        this.client = client;
        this.service = service;
        this.userProvider = client.getProvider();
    }

    @Override
    public o_2<OtpTypeResponse> execute(Void params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public u_2<OtpTypeResponse> executeSingle(Void p) {
        return service.get().getOtpType()
                .p(otpTypeResponse -> {
                    if (otpTypeResponse.getOtpType().equals("call") && Build.VERSION.SDK_INT >= 28) {
                        otpTypeResponse.setOtpType("default");
                    }
                    return otpTypeResponse;
                });
    }

}
