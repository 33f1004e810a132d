package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import app.api.ObterelAccountApi;

import app.api.DepositoryApi;

import dagger.internal.DoubleCheck;

/**
 * Each get() returns a new repository; the two services are wrapped in separate lazies that each
 * resolve at most once per repository.
 */
public final class ObterelRepositoryFactory implements Provider {

    private final Provider<ObterelAccountApi> obterelServiceProvider;
    private final Provider<DepositoryApi> obterelExchangeServiceProvider;

    public ObterelRepositoryFactory(Provider<ObterelAccountApi> obterelServiceProvider, Provider<DepositoryApi> obterelExchangeServiceProvider) {
        this.obterelServiceProvider = obterelServiceProvider;
        this.obterelExchangeServiceProvider = obterelExchangeServiceProvider;
    }

    public static ObterelRepositoryFactory create(Provider<ObterelAccountApi> obterelServiceProvider, Provider<DepositoryApi> obterelExchangeServiceProvider) {

        return new ObterelRepositoryFactory(obterelServiceProvider, obterelExchangeServiceProvider);
    }

    @Override
    public ObterelRepository get() {

        // Argument order matters: the account service comes first, the exchange service second,
        // matching the constructor.
        return new ObterelRepository(DoubleCheck.lazy(obterelServiceProvider),
                DoubleCheck.lazy(obterelExchangeServiceProvider));
    }
}
