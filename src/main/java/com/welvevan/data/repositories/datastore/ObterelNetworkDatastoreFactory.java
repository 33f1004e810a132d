package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import app.api.ObterelAccountApi;

import app.api.DepositoryApi;

import dagger.internal.DoubleCheck;

/**
 * Each get() returns a new repository; the two services are wrapped in separate lazies that each
 * resolve at most once per repository.
 */
public final class ObterelNetworkDatastoreFactory implements Provider<ObterelNetworkDatastore> {

    private final Provider<ObterelAccountApi> obterelServiceProvider;
    private final Provider<DepositoryApi> obterelExchangeServiceProvider;

    public ObterelNetworkDatastoreFactory(Provider<ObterelAccountApi> obterelServiceProvider, Provider<DepositoryApi> obterelExchangeServiceProvider) {
        this.obterelServiceProvider = obterelServiceProvider;
        this.obterelExchangeServiceProvider = obterelExchangeServiceProvider;
    }

    public static ObterelNetworkDatastoreFactory create(Provider<ObterelAccountApi> obterelServiceProvider, Provider<DepositoryApi> obterelExchangeServiceProvider) {

        return new ObterelNetworkDatastoreFactory(obterelServiceProvider, obterelExchangeServiceProvider);
    }

    @Override
    public ObterelNetworkDatastore get() {

        // Argument order matters: the account service comes first, the exchange service second,
        // matching the constructor.
        return new ObterelNetworkDatastore(DoubleCheck.lazy(obterelServiceProvider),
                DoubleCheck.lazy(obterelExchangeServiceProvider));
    }
}
