/*
 * Implements Creator by handing create to the datastore's crypto-exchange creation and returning
 * its Completable unchanged.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CryptoExchangeDatastore;

import io.reactivex.Completable;

public class CryptoExchangeRepositoryImpl
        implements Creator
{

    static final String TAG = "a1";
    private final CryptoExchangeDatastore cryptoExchangeNetworkDatastore;

    /**
     * Package-private, so instances come from its factory.
     */
    CryptoExchangeRepositoryImpl(final CryptoExchangeDatastore cryptoExchangeNetworkDatastore)
    {
        this.cryptoExchangeNetworkDatastore = cryptoExchangeNetworkDatastore;
    }

    @Override
    public Completable create()
    {
        return cryptoExchangeNetworkDatastore.createCryptoExchange();
    }
}
