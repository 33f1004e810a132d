/*
 * Injection provider for StockExchangeRepositoryImpl, whose package-private constructor takes one
 * datastore; get() fetches that datastore from the wrapped provider each time.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.StockExchangeDatastore;

public final class StockExchangeRepositoryFactory implements javax.inject.Provider<StockExchangeRepositoryImpl> {
    private final javax.inject.Provider<StockExchangeDatastore> stockExchangeNetworkDatastoreProvider;

    public StockExchangeRepositoryFactory(javax.inject.Provider<StockExchangeDatastore> stockExchangeNetworkDatastoreProvider) {

        this.stockExchangeNetworkDatastoreProvider = stockExchangeNetworkDatastoreProvider;
    }

    @Override
    public StockExchangeRepositoryImpl get() {
        return new StockExchangeRepositoryImpl(stockExchangeNetworkDatastoreProvider.get());
    }

    /**
     * create wraps a provider for later use, whereas newStockExchangeRepositoryImpl below builds a
     * repository directly from a datastore instance the caller already holds.
     */
    public static StockExchangeRepositoryFactory create(javax.inject.Provider<StockExchangeDatastore> stockExchangeNetworkDatastoreProvider) {
        return new StockExchangeRepositoryFactory(stockExchangeNetworkDatastoreProvider);
    }

    public static StockExchangeRepositoryImpl newStockExchangeRepositoryImpl(StockExchangeDatastore stockExchangeNetworkDatastore) {
        return new StockExchangeRepositoryImpl(stockExchangeNetworkDatastore);
    }
}
