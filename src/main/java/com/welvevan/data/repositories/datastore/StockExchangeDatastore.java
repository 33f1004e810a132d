/*
 * Forwards the create call to DepositoryApi, which the Lazy wrapper supplies only when
 * createStockExchange runs, and returns its Completable unchanged.
 */
package com.welvevan.data.repositories.datastore;

import dagger.Lazy;

import app.api.DepositoryApi;

import io.reactivex.Completable;

public class StockExchangeDatastore {


    private final Lazy<DepositoryApi> stockExchangeService;

    public StockExchangeDatastore(Lazy<DepositoryApi> stockExchangeService) {
        this.stockExchangeService = stockExchangeService;
    }

    public Completable createStockExchange() {
        return stockExchangeService.get().create();
    }
}
