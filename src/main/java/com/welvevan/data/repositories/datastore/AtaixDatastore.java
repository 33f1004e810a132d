package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.Balance;
import com.welvevan.data.models.PaymentCapabilities;
import com.welvevan.data.network.requests.AtaixTokenRequest;
import com.welvevan.data.network.responses.CoinDataResponse;

import dagger.Lazy;

import network.api.ApiService;
import app.data.EmptyResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public class AtaixDatastore {

  /**
   * Lazy: the ApiService client is created on the first request, not when this datastore is
   * constructed.
   */
  private final Lazy<ApiService> ataixService;

  public AtaixDatastore(
      Lazy<ApiService> ataixService) {
    this.ataixService = ataixService;
  }

  public Single<EmptyResponse> createAccount() {
    return ataixService.get().createAccount();
  }

  public Single<PaymentCapabilities> getAtaixGift() {
    return ataixService.get()
        .getAtaixGift()
        .p(
            response -> {
              PaymentCapabilities capabilities = new PaymentCapabilities(response);
              return capabilities;
            });
  }

  public Observable<CoinDataResponse> getFirstPurchaseStatus() {
    // The Single is turned into an Observable; it still emits at most one value.
    return ataixService.get().getFirstPurchase().C();
  }

  public Single<Balance> walletInfo(String address) {
    AtaixTokenRequest request = new AtaixTokenRequest(address);
    return ataixService.get().walletInfo(request)
        .p(
            response -> {
              Balance balance = new Balance(response);
              return balance;
            });
  }
}
