/*
 * Adapts CoinApi calls to the CryptoExchangeRepository interface and returns each one as a Single.
 * Most methods unwrap the data field of the service response. Four pass the service result through
 * unchanged, and getStatus keeps only the status field. Buy and sell build a TradeRequest whose
 * amount is formatted by toCoinFormatNum. No scheduling or caching happens here, and errors from
 * the service Single reach the caller unchanged.
 */
package com.welvevan.crypto_exchange.data.repository

import extensions.toCoinFormatNum
import java.util.HashMap
import app.wallet.CashoutState
import app.wallet.CashoutSuccessData
import app.wallet.CoinPushState
import app.wallet.CryptoGameDescription
import app.wallet.CryptoGameState
import app.wallet.CryptoGamesList
import app.wallet.Cryptocurrency
import app.wallet.Transaction
import app.wallet.WalletState
import app.api.coin.CoinApi
import app.coin.CoinPushRequest
import app.coin.TradeRequest
import io.reactivex.Single
import app.wallet.response.ChartEntry
import app.wallet.response.PushStateResponse
import app.wallet.response.StartedResponse

class CryptoExchangeRepositoryImpl(private val service: CoinApi) :
    CryptoExchangeRepository {

    /**
     * isAll goes to the service as given, next to the formatted amount, and the amount is not
     * checked here.
     */
    override fun buyCoin(
        coinCode: String,
        amount: Double,
        isAll: Boolean
    ): Single<Transaction> {
        return service.buyCoin(
            TradeRequest(
                coinCode,
                amount.toCoinFormatNum(),
                isAll
            )
        ).map { it.data }
    }

    override fun getAllCurrencies(): Single<List<Cryptocurrency>> {
        return service.getAllCurrencies()
            .map { it.data }
    }

    /**
     * Returned just as the service gives it: a map from string keys to ChartEntry values, with no
     * data field to unwrap.
     */
    override fun getChartData(code: String, step: String): Single<HashMap<String, ChartEntry>> {
        return service.getChartData(code, step)
    }

    override fun getCoinPushState(coinCode: String): Single<CoinPushState> {
        return service.getCoinPushState(coinCode).map { it.data }
    }

    override fun getCryptoCashoutState(): Single<CashoutState> {
        return service.getCashoutState()
    }

    override fun getCryptoGameState(): Single<CryptoGameState> {
        return service.getCryptoGameState().map { it.data }
    }

    override fun getCryptoGamesList(): Single<List<CryptoGamesList>> {
        return service.getCryptoGamesList().map { it.data }
    }

    override fun getCurrencyInfo(coinCode: String): Single<Cryptocurrency> {
        return service.getCurrencyInfo(coinCode).map { it.data }
    }

    override fun getHistory(coinCode: String): Single<List<Transaction>> {
        return service.getHistory(coinCode).map { it.data }
    }

    /**
     * Backed by the service's startPack call.
     */
    override fun getStarted(): Single<StartedResponse> {
        return service.startPack().map { it.data }
    }

    /**
     * Only the numeric status of the response is kept, and everything else in it is dropped.
     */
    override fun getStatus(): Single<Int> {
        return service.getStatus().map { it.status }
    }

    override fun getWalletCurrencies(): Single<List<Cryptocurrency>> {
        return service.getWalletCurrencies().map { it.data }
    }

    override fun getWalletState(): Single<WalletState> {
        return service.getWalletState()
    }

    /**
     * stateOption is wrapped in a CoinPushRequest body, and the whole PushStateResponse is
     * returned instead of a data field.
     */
    override fun patchCoinPushState(coinCode: String, stateOption: String): Single<PushStateResponse> {
        return service.patchCoinPushState(coinCode, CoinPushRequest(stateOption))
    }

    override fun performCashout(): Single<CashoutSuccessData> {
        return service.performCashout().map { it.data }
    }

    /**
     * Mirrors buyCoin, building the same TradeRequest shape for the sell endpoint.
     */
    override fun sellCoin(coinCode: String, amount: Double, isAll: Boolean): Single<Transaction> {
        return service.sellCoin(
            TradeRequest(
                coinCode,
                amount.toCoinFormatNum(),
                isAll
            )
        ).map { it.data }
    }

    override fun showCryptoGame(taskId: Int): Single<CryptoGameDescription> {
        return service.showCryptoGame(taskId).map { it.data }
    }
}
