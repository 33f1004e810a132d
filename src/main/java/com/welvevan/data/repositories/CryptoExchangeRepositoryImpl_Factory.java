/*
 * Provider that constructs a new crypto-exchange creator on each get call and resolves the
 * datastore provider at that time.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CryptoExchangeDatastore;

public final class CryptoExchangeRepositoryImpl_Factory
        implements javax.inject.Provider<CryptoExchangeRepositoryImpl>
{

    /**
     * Holds a provider rather than a datastore, so the datastore is fetched on every get call.
     */
    private final javax.inject.Provider<CryptoExchangeDatastore>
            cryptoExchangeNetworkDatastoreProvider;

    public CryptoExchangeRepositoryImpl_Factory(
            javax.inject.Provider<CryptoExchangeDatastore> cryptoExchangeNetworkDatastoreProvider)
    {
        this.cryptoExchangeNetworkDatastoreProvider = cryptoExchangeNetworkDatastoreProvider;
    }

    public static CryptoExchangeRepositoryImpl_Factory create(
            javax.inject.Provider<CryptoExchangeDatastore> cryptoExchangeNetworkDatastoreProvider)
    {
        return new CryptoExchangeRepositoryImpl_Factory(cryptoExchangeNetworkDatastoreProvider);
    }

    @Override
    public CryptoExchangeRepositoryImpl get()
    {
        // Goes through the static helper, so both paths build the instance the same way.
        return newCryptoExchangeRepositoryImpl(cryptoExchangeNetworkDatastoreProvider.get());
    }

    /**
     * Static helper for callers that already hold a datastore. It reaches the package-private
     * constructor from within the same package.
     */
    public static CryptoExchangeRepositoryImpl newCryptoExchangeRepositoryImpl(
            CryptoExchangeDatastore cryptoExchangeNetworkDatastore)
    {
        return new CryptoExchangeRepositoryImpl(cryptoExchangeNetworkDatastore);
    }
}
