/*
 * Provider that builds CryptoRepositoryImpl from a Realm-backed datastore and a network datastore,
 * fetching one of each from its providers on every get(). The static create wraps providers, and
 * newCryptoRepositoryImpl builds a repository directly from instances. Together they let code
 * outside this package obtain a repository even though the repository's constructor is
 * package-private.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;

public final class CryptoRepositoryFactory implements javax.inject.Provider<CryptoRepositoryImpl> {
    private final javax.inject.Provider<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider;

    private final javax.inject.Provider<CryptoDatastore> cryptoNetworkDatastoreProvider;

    public CryptoRepositoryFactory(javax.inject.Provider<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider, javax.inject.Provider<CryptoDatastore> cryptoNetworkDatastoreProvider) {
        this.cryptoDatabaseDatastoreProvider = cryptoDatabaseDatastoreProvider;
        this.cryptoNetworkDatastoreProvider = cryptoNetworkDatastoreProvider;
    }

    @Override
    public CryptoRepositoryImpl get() {
        // Database datastore first, matching the constructor's parameter order; both providers are
        // asked again on each call.
        return new CryptoRepositoryImpl(cryptoDatabaseDatastoreProvider.get(), cryptoNetworkDatastoreProvider.get());
    }

    public static CryptoRepositoryFactory create(javax.inject.Provider<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider, javax.inject.Provider<CryptoDatastore> cryptoNetworkDatastoreProvider) {
        return new CryptoRepositoryFactory(cryptoDatabaseDatastoreProvider, cryptoNetworkDatastoreProvider);
    }

    /**
     * Takes ready instances instead of providers, for callers that already hold both datastores.
     */
    public static CryptoRepositoryImpl newCryptoRepositoryImpl(CryptoRealmDatastore cryptoDatabaseDatastore, CryptoDatastore cryptoNetworkDatastore) {
        return new CryptoRepositoryImpl(cryptoDatabaseDatastore, cryptoNetworkDatastore);
    }
}
