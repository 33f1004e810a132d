package com.welvevan.stock_exchange.data.repository;

import java.util.HashMap;
import java.util.List;

import app.cashout.CashoutState;
import app.cashout.CashoutSuccessData;
import app.cashout.StockCurrency;
import app.cashout.StockGameDescription;
import app.cashout.StockGameState;
import app.cashout.StockGamesList;
import app.cashout.StockPushState;
import app.cashout.Transaction;
import app.cashout.response.ChartData;
import app.cashout.response.PushStateResponse;
import app.cashout.response.StartedResponse;
import app.wallet.WalletState;
import io.reactivex.Single;

/**
 * The stock exchange's data source (papyrus-exchange service), as the view models reach it through
 * StockExchangeManager.atomExchangeRepository().
 */
public interface ExchangeRepository {

    Single<StartedResponse> getStarted();

    Single<HashMap<String, ChartData>> getChartData(String code, String step);

    Single<CashoutState> getStockCashoutState();

    Single<PushStateResponse> patchCoinPushState(String stockCode, String stateOption);

    Single<List<StockCurrency>> getAllCurrencies();

    Single<WalletState> getWalletState();

    Single<List<StockCurrency>> getWalletCurrencies();

    Single<Transaction> sellCoin(String coinCode, double amount, boolean isAll);

    Single<Transaction> buyCoin(String coinCode, double amount, boolean isAll);

    Single<List<Transaction>> getHistory(String coinCode);

    Single<Integer> getStatus();

    Single<StockCurrency> getCurrencyInfo(String coinCode);

    Single<CashoutSuccessData> performCashout();

    Single<List<StockGamesList>> getStockGamesList();

    Single<StockGameDescription> showStockGame(int taskId);

    Single<StockGameState> getStockGameState();

    Single<StockPushState> getStockPushState(String stockCode);
}
