package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.UserRepository;

import el.a_2;

/**
 * Builds a new SendLocaleUseCase from the providers each time get is called.
 */
public final class SendLocaleUseCase_Factory implements a_2 {
    private final a_2<AppSession> clientProvider;
    private final a_2<UserRepository> userRepositoryProvider;

    public SendLocaleUseCase_Factory(a_2<AppSession> clientProvider, a_2<UserRepository> userRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SendLocaleUseCase_Factory create(a_2<AppSession> clientProvider, a_2<UserRepository> userRepositoryProvider) {
        return new SendLocaleUseCase_Factory(clientProvider, userRepositoryProvider);
    }

    @Override
    public SendLocaleUseCase get() {
        // Providers are resolved inside get, not in the constructor, so each instance receives
        // whatever the providers supply at that moment.
        return new SendLocaleUseCase(this.clientProvider.get(), this.userRepositoryProvider.get());
    }
}
