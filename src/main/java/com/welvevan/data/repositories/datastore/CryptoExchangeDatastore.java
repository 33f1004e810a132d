/*
 * Exposes one call that asks WalletApi to create a crypto exchange. It resolves the API lazily on
 * first use and returns the server's Completable unchanged.
 */
package com.welvevan.data.repositories.datastore;

import app.api.WalletApi;

import dagger.Lazy;

import io.reactivex.Completable;

public class CryptoExchangeDatastore {
    private final Lazy<WalletApi> cryptoExchangeService;
    public CryptoExchangeDatastore(Lazy<WalletApi> cryptoExchangeService) {
        this.cryptoExchangeService = cryptoExchangeService;
    }

    public Completable createCryptoExchange() {
        return cryptoExchangeService
                .get()
                .create();
    }
}
