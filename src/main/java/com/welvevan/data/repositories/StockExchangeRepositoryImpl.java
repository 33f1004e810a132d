/*
 * Repository with one operation, create, which returns the datastore's createStockExchange
 * Completable as it is, so subscription, errors and completion all come from the datastore.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.StockExchangeDatastore;

public class StockExchangeRepositoryImpl implements StockExchangeRepository {
    static final String TAG = "k3";

    private final StockExchangeDatastore stockExchangeNetworkDatastore;

    StockExchangeRepositoryImpl(StockExchangeDatastore stockExchangeNetworkDatastore) {
        this.stockExchangeNetworkDatastore = stockExchangeNetworkDatastore;
    }

    @Override
    public io.reactivex.Completable create() {
        return stockExchangeNetworkDatastore.createStockExchange();
    }
}
