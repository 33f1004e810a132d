/*
 * Implements the repository by handing each call to one injected datastore and returning its Rx
 * stream unchanged. Results, errors and threading therefore come entirely from that datastore.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.Balance;
import app.data.FirstPurchaseResponse;
import com.welvevan.data.repositories.datastore.AtaixDatastore;

import app.data.EmptyResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

public class AtaixRepositoryImpl implements AtaixRepository
{

    private final AtaixDatastore ataixNetworkDatastore;

    /**
     * Package-private, so instances come from the factory in this package.
     */
    AtaixRepositoryImpl(AtaixDatastore ataixNetworkDatastore)
    {
        this.ataixNetworkDatastore = ataixNetworkDatastore;
    }

    @Override
    public Observable<FirstPurchaseResponse> getFirstPurchaseStatus()
    {
        return ataixNetworkDatastore.getFirstPurchaseStatus();
    }

    @Override
    public Single<com.welvevan.data.models.PaymentCapabilities> getAtaixGift()
    {
        return ataixNetworkDatastore.getAtaixGift();
    }

    @Override
    public Single<Balance> walletInfo(String txnID)
    {
        // The transaction id is passed on as given, with no check for null or empty.
        return ataixNetworkDatastore.walletInfo(txnID);
    }

    @Override
    public Single<EmptyResponse> createAccount()
    {
        return ataixNetworkDatastore.createAccount();
    }
}
