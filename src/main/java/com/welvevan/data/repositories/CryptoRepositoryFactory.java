package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;

/**
 * Provider for the crypto repository. A new instance is built on each get() call.
 */
public final class CryptoRepositoryFactory implements el.a_2<CryptoRepositoryImpl> {
    private final el.a_2<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider;

    private final el.a_2<CryptoDatastore> cryptoNetworkDatastoreProvider;

    public CryptoRepositoryFactory(el.a_2<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider, el.a_2<CryptoDatastore> cryptoNetworkDatastoreProvider) {
        this.cryptoDatabaseDatastoreProvider = cryptoDatabaseDatastoreProvider;
        this.cryptoNetworkDatastoreProvider = cryptoNetworkDatastoreProvider;
    }

    @Override
    public CryptoRepositoryImpl get() {
        // The argument order must be database datastore first, then network datastore, matching
        // the constructor.
        return new CryptoRepositoryImpl(cryptoDatabaseDatastoreProvider.get(), cryptoNetworkDatastoreProvider.get());
    }

    public static CryptoRepositoryFactory create(el.a_2<CryptoRealmDatastore> cryptoDatabaseDatastoreProvider, el.a_2<CryptoDatastore> cryptoNetworkDatastoreProvider) {
        return new CryptoRepositoryFactory(cryptoDatabaseDatastoreProvider, cryptoNetworkDatastoreProvider);
    }

    /**
     * Builds an instance directly, without providers. This is needed because the constructor is
     * package-private.
     */
    public static CryptoRepositoryImpl newCryptoRepositoryImpl(CryptoRealmDatastore cryptoDatabaseDatastore, CryptoDatastore cryptoNetworkDatastore) {
        return new CryptoRepositoryImpl(cryptoDatabaseDatastore, cryptoNetworkDatastore);
    }
}
