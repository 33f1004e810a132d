package com.welvevan.stock_exchange.data.repository

import api.ExchangeService
import domain.ExchangeRepository
import java.util.HashMap
import app.cashout.CashoutState
import app.cashout.CashoutSuccessData
import app.cashout.StockCurrency
import app.cashout.StockGameDescription
import app.cashout.StockGameState
import app.cashout.StockGamesList
import app.cashout.StockPushState
import app.cashout.Transaction
import app.cashout.WalletState
import request.CoinTradeRequest
import request.StockPushStateRequest
import response.ChartData
import response.PushStateResponse
import response.StartedResponse
import util.PriceFormatter
import vj.u_2

// Most service calls return a wrapped response; `p` maps each one to its payload.
class ExchangeRepositoryImpl(private val service: ExchangeService) :
    ExchangeRepository {

    /**
     * The service call is named create, yet the result is exposed as the started payload.
     */
    override fun getStarted(): u_2<StartedResponse> =
        service.create().p { it.data }

    /**
     * Passed straight through: the service already returns the map keyed by string, with no
     * wrapper to unwrap.
     */
    override fun getChartData(code: String, step: String): u_2<HashMap<String, ChartData>> =
        service.getChartData(code, step)

    override fun getStockCashoutState(): u_2<CashoutState> =
        service.getCashoutState()

    /**
     * The chosen option is wrapped in a request body while the stock code goes separately to the
     * service call.
     */
    override fun patchCoinPushState(
        stockCode: String,
        stateOption: String
    ): u_2<PushStateResponse> {
        val request = StockPushStateRequest(stateOption)
        return service.patchCoinPushState(stockCode, request)
    }

    override fun getAllCurrencies(): u_2<List<StockCurrency>> =
        service.getAllCurrencies().p { it.data }

    override fun getWalletState(): u_2<WalletState> = service.getWalletState()

    override fun getWalletCurrencies(): u_2<List<StockCurrency>> =
        service.getWalletCurrencies().p { it.data }

    /**
     * The amount is passed through PriceFormatter.toCoinFormatNum before sending, so the server
     * gets the formatted value rather than the raw Double the caller passed.
     */
    override fun sellCoin(coinCode: String, amount: Double, isAll: Boolean): u_2<Transaction> =
        service
            .sellCoin(
                CoinTradeRequest(
                    code = coinCode,
                    amount = PriceFormatter.toCoinFormatNum(amount),
                    isAll = isAll
                )
            ).p { it.data }

    /**
     * Buying builds the same request as selling, so the amount goes through the same formatter
     * before it is sent.
     */
    override fun buyCoin(coinCode: String, amount: Double, isAll: Boolean): u_2<Transaction> =
        service
            .buyCoin(
                CoinTradeRequest(
                    code = coinCode,
                    amount = PriceFormatter.toCoinFormatNum(amount),
                    isAll = isAll
                )
            ).p { it.data }

    override fun getHistory(coinCode: String): u_2<List<Transaction>> =
        service.getHistory(coinCode).p { it.data }

    /**
     * Unlike the other wrapped calls, this maps to the response's status field rather than its
     * data.
     */
    override fun getStatus(): u_2<Int> =
        service.getStatus().p { it.status }

    override fun getCurrencyInfo(coinCode: String): u_2<StockCurrency> =
        service.getCurrencyInfo(coinCode).p { it.data }

    override fun performCashout(): u_2<CashoutSuccessData> =
        service.performCashout().p { it.data }

    override fun getStockGamesList(): u_2<List<StockGamesList>> =
        service.getStockGamesList().p { it.data }

    override fun showStockGame(taskId: Int): u_2<StockGameDescription> =
        service.showStockGame(taskId).p { it.data }

    override fun getStockGameState(): u_2<StockGameState> =
        service.getStockGameState().p { it.data }

    override fun getStockPushState(stockCode: String): u_2<StockPushState> =
        service.getStockPushState(stockCode).p { it.data }
}
