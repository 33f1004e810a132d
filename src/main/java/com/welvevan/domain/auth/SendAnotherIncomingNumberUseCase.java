/*
 * Passes the given CallerRequest straight to AuthApi's sendAnotherIncomingNumber and returns its
 * Completable. executeCompletable is the only working entry point, because execute throws and
 * executeSingle keeps UseCase's throwing default.
 */
package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.data.network.requests.CallerRequest;
import com.welvevan.domain.UseCase;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class SendAnotherIncomingNumberUseCase extends UseCase<Void, CallerRequest> {
    private final Lazy<AuthApi> service;

    public SendAnotherIncomingNumberUseCase(Lazy<AuthApi> service) {
        this.service = service;
    }

    @Override
    public Observable<Void> execute(CallerRequest data) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(CallerRequest params) {
        return service.get().sendAnotherIncomingNumber(params);
    }
}
