/*
 * Declares reactive operations for first-purchase status, a gift that yields payment capabilities,
 * a wallet balance looked up by transaction id, and account creation.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.Balance;
import app.data.FirstPurchaseResponse;

import app.data.EmptyResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AtaixRepository
{

    Observable<FirstPurchaseResponse> getFirstPurchaseStatus();

    Single<com.welvevan.data.models.PaymentCapabilities> getAtaixGift();

    Single<Balance> walletInfo(String txnId);

    Single<EmptyResponse> createAccount();
}
