package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.data.network.requests.CallerRequest;
import com.welvevan.domain.UseCase;

import ki.a_2;

import vj.b_2;
import vj.o_2;

public class SendAnotherIncomingNumberUseCase extends UseCase<Void, CallerRequest> {
    private final a_2<AuthApi> service;

    public SendAnotherIncomingNumberUseCase(a_2<AuthApi> service) {
        this.service = service;
    }

    @Override
    public o_2<Void> execute(CallerRequest data) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public b_2 executeCompletable(CallerRequest params) {
        return service.get().sendAnotherIncomingNumber(params);
    }
}
