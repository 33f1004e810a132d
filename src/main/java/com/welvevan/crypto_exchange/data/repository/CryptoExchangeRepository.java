package com.welvevan.crypto_exchange.data.repository;

import java.util.HashMap;
import java.util.List;

import app.wallet.CashoutState;
import app.wallet.CashoutSuccessData;
import app.wallet.CoinPushState;
import app.wallet.CryptoGameDescription;
import app.wallet.CryptoGameState;
import app.wallet.CryptoGamesList;
import app.wallet.Cryptocurrency;
import app.wallet.Transaction;
import app.wallet.WalletState;
import app.wallet.response.ChartEntry;
import app.wallet.response.PushStateResponse;
import app.wallet.response.StartedResponse;
import io.reactivex.Single;

/**
 * The crypto exchange's data source (atom service), as the view models reach it through
 * CryptoExchangeManager.atomExchangeRepository().
 */
public interface CryptoExchangeRepository {

    Single<Transaction> buyCoin(String coinCode, double amount, boolean isAll);

    Single<List<Cryptocurrency>> getAllCurrencies();

    Single<HashMap<String, ChartEntry>> getChartData(String code, String step);

    Single<CoinPushState> getCoinPushState(String coinCode);

    Single<CashoutState> getCryptoCashoutState();

    Single<CryptoGameState> getCryptoGameState();

    Single<List<CryptoGamesList>> getCryptoGamesList();

    Single<Cryptocurrency> getCurrencyInfo(String coinCode);

    Single<List<Transaction>> getHistory(String coinCode);

    Single<StartedResponse> getStarted();

    Single<Integer> getStatus();

    Single<List<Cryptocurrency>> getWalletCurrencies();

    Single<WalletState> getWalletState();

    Single<PushStateResponse> patchCoinPushState(String coinCode, String stateOption);

    Single<CashoutSuccessData> performCashout();

    Single<Transaction> sellCoin(String coinCode, double amount, boolean isAll);

    Single<CryptoGameDescription> showCryptoGame(int taskId);
}
