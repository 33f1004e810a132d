/*
 * Builds a new SendLocaleUseCase on every get call, pulling the session and the repository from
 * their providers at that moment. create is a static shortcut to the constructor.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.UserRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get narrows its return type to SendLocaleUseCase.
 */
public final class SendLocaleUseCase_Factory implements Provider {
    private final Provider<AppSession> clientProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public SendLocaleUseCase_Factory(Provider<AppSession> clientProvider, Provider<UserRepository> userRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SendLocaleUseCase_Factory create(Provider<AppSession> clientProvider, Provider<UserRepository> userRepositoryProvider) {
        return new SendLocaleUseCase_Factory(clientProvider, userRepositoryProvider);
    }

    @Override
    public SendLocaleUseCase get() {
        // Nothing is cached here, so each get call queries both providers again and returns a
        // distinct instance.
        return new SendLocaleUseCase(this.clientProvider.get(), this.userRepositoryProvider.get());
    }
}
