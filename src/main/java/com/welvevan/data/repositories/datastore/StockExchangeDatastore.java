package com.welvevan.data.repositories.datastore;

import ki.Lazy;

import app.api.DepositoryApi;

import vj.Completable;

/**
 * Wraps DepositoryApi behind a Lazy holder.
 */
public class StockExchangeDatastore {


    private final Lazy<DepositoryApi> stockExchangeService;

    public StockExchangeDatastore(Lazy<DepositoryApi> stockExchangeService) {
        this.stockExchangeService = stockExchangeService;
    }

    public Completable createStockExchange() {
        return stockExchangeService.get().create();
    }
}
