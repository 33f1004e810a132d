/*
 * Turns Rx calls on a lazily obtained ApiService into app models. Each method first resolves the
 * client through the Lazy and then issues one request. For the gift and wallet calls, it maps the
 * response data into the wrapper types that PaymentCapabilities and Balance are built from. Apart
 * from the Lazy holder, nothing is kept between calls.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.Balance;
import com.welvevan.data.models.PaymentCapabilities;
import com.welvevan.data.network.responses.BalanceUsdtResponse;
import com.welvevan.data.network.responses.VerificationStatusResponse;

import dagger.Lazy;

import network.api.ApiService;
import app.data.EmptyResponse;
import app.data.FirstPurchaseResponse;
import app.request.BaseAtaixTokenRequest;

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

  /**
   * Copies the four flags from the gift response into a new VerificationStatus, so
   * PaymentCapabilities receives a VerificationStatusResponse holding exactly those values.
   */
  public Single<PaymentCapabilities> getAtaixGift() {
    return ataixService.get()
        .getAtaixGift()
        .map(
            response -> {
              VerificationStatusResponse.VerificationStatus status = new VerificationStatusResponse.VerificationStatus();
              status.setTypiPay(response.getData().isTypiPay());
              status.setPapyrus(response.getData().isPapyrus());
              status.setFullVerified(response.getData().isFullVerified());
              status.setAvailable(response.getData().isAvailable());
              VerificationStatusResponse verificationStatus = new VerificationStatusResponse();
              verificationStatus.setData(status);
              return new PaymentCapabilities(verificationStatus);
            });
  }

  public Observable<FirstPurchaseResponse> getFirstPurchaseStatus() {
    // Converted to an Observable for callers that expect a stream, but the underlying request
    // still emits at most one value and then completes.
    return ataixService.get().getFirstPurchase().toObservable();
  }

  public Single<Balance> walletInfo(String address) {
    BaseAtaixTokenRequest request = new BaseAtaixTokenRequest(address);
    return ataixService.get().getWalletInfo(request)
        .map(
            response -> {
              BalanceUsdtResponse.BalanceUsdt usdt = new BalanceUsdtResponse.BalanceUsdt();
              // Float.valueOf converts the total balance in USDT into the float stored as the
              // balance. An exception thrown here inside map makes the returned Single fail with
              // that exception.
              usdt.setBalance(Float.valueOf(response.getData().getTotal_balance_in_usdt()));
              BalanceUsdtResponse balanceResponse = new BalanceUsdtResponse();
              balanceResponse.setData(usdt);
              return new Balance(balanceResponse);
            });
  }
}
