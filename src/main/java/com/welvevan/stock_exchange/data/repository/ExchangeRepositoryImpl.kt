/*
 * Implements ExchangeRepository by forwarding each call to ExchangeService and returning its
 * RxJava Single. Most results are unwrapped with map to their data field. getStatus instead keeps
 * only the status field. getChartData, getStockCashoutState, getWalletState and patchCoinPushState
 * return the service result unchanged. The buy and sell calls build a CoinTradeRequest whose
 * amount goes through toCoinFormatNum first. The only state held is the injected service.
 */
package com.welvevan.stock_exchange.data.repository

import app.api.stock.ExchangeService
import java.util.HashMap
import app.cashout.CashoutState
import app.cashout.CashoutSuccessData
import app.cashout.StockCurrency
import app.cashout.StockGameDescription
import app.cashout.StockGameState
import app.cashout.StockGamesList
import app.cashout.StockPushState
import app.cashout.Transaction
import app.wallet.WalletState
import app.stock.CoinTradeRequest
import app.stock.StockPushStateRequest
import app.cashout.response.ChartData
import app.cashout.response.PushStateResponse
import app.cashout.response.StartedResponse
import extensions.toCoinFormatNum
import io.reactivex.Single

// Most service calls return a wrapped response; `p` maps each one to its payload.
class ExchangeRepositoryImpl(private val service: ExchangeService) :
    ExchangeRepository {

    /**
     * getStarted is backed by the service's create call, and callers see only its data payload.
     */
    override fun getStarted(): Single<StartedResponse> =
        service.create().map { it.data }

    /**
     * The chart map comes back exactly as the service returns it, with no unwrapping.
     */
    override fun getChartData(code: String, step: String): Single<HashMap<String, ChartData>> =
        service.getChartData(code, step)

    override fun getStockCashoutState(): Single<CashoutState> =
        service.getCashoutState()

    override fun patchCoinPushState(
        stockCode: String,
        stateOption: String
    ): Single<PushStateResponse> {
        // The request body holds only the chosen option, and the stock code is passed to the
        // service as a separate argument.
        val request = StockPushStateRequest(stateOption)
        return service.patchCoinPushState(stockCode, request)
    }

    override fun getAllCurrencies(): Single<List<StockCurrency>> =
        service.getAllCurrencies().map { it.data }

    override fun getWalletState(): Single<WalletState> = service.getWalletState()

    override fun getWalletCurrencies(): Single<List<StockCurrency>> =
        service.getWalletCurrencies().map { it.data }

    /**
     * The Double amount is reformatted with toCoinFormatNum before it is put in the request, while
     * isAll is passed through untouched.
     */
    override fun sellCoin(coinCode: String, amount: Double, isAll: Boolean): Single<Transaction> =
        service
            .sellCoin(
                CoinTradeRequest(
                    coinCode = coinCode,
                    amount = amount.toCoinFormatNum(),
                    isAll = isAll
                )
            ).map { it.data }

    /**
     * This builds the same request shape as sellCoin, and only the service method called differs.
     */
    override fun buyCoin(coinCode: String, amount: Double, isAll: Boolean): Single<Transaction> =
        service
            .buyCoin(
                CoinTradeRequest(
                    coinCode = coinCode,
                    amount = amount.toCoinFormatNum(),
                    isAll = isAll
                )
            ).map { it.data }

    override fun getHistory(coinCode: String): Single<List<Transaction>> =
        service.getHistory(coinCode).map { it.data }

    /**
     * This maps to the response's status field rather than data, so callers get a bare Int.
     */
    override fun getStatus(): Single<Int> =
        service.getStatus().map { it.status }

    override fun getCurrencyInfo(coinCode: String): Single<StockCurrency> =
        service.getCurrencyInfo(coinCode).map { it.data }

    override fun performCashout(): Single<CashoutSuccessData> =
        service.performCashout().map { it.data }

    override fun getStockGamesList(): Single<List<StockGamesList>> =
        service.getStockGamesList().map { it.data }

    override fun showStockGame(taskId: Int): Single<StockGameDescription> =
        service.showStockGame(taskId).map { it.data }

    override fun getStockGameState(): Single<StockGameState> =
        service.getStockGameState().map { it.data }

    override fun getStockPushState(stockCode: String): Single<StockPushState> =
        service.getStockPushState(stockCode).map { it.data }
}
