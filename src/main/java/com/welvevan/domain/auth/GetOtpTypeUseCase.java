/*
 * Fetches from AuthApi the one-time-password delivery type the server wants. The answer is
 * adjusted for the running Android version before it is passed on. Only executeSingle is
 * supported.
 */
package com.welvevan.domain.auth;

import android.os.Build;

import app.UserSession;

import app.api.AuthApi;

import com.welvevan.AppSession;
import com.welvevan.data.network.responses.OtpTypeResponse;
import com.welvevan.domain.UseCase;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetOtpTypeUseCase extends UseCase<OtpTypeResponse, Void> {
    private final Lazy<AuthApi> service;
    private final AppSession client;
    private final UserSession userProvider;

    public GetOtpTypeUseCase(AppSession client, Lazy<AuthApi> service) {
        this.client = client;
        this.service = service;
        this.userProvider = client.getProvider();
    }

    @Override
    public Observable<OtpTypeResponse> execute(Void params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<OtpTypeResponse> executeSingle(Void p) {
        return service.get().getOtpType()
                .map(otpTypeResponse -> {
                    // On Android 9 (Build.VERSION_CODES.P, API 28) and later, a server type of
                    // call is rewritten to default. Other types, and older releases, keep the
                    // server value. The same response object is changed in place and returned.
                    if (otpTypeResponse.getOtpType().equals("call") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        otpTypeResponse.setOtpType("default");
                    }
                    return otpTypeResponse;
                });
    }

}
