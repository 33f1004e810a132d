package com.welvevan.stock_exchange.usecase

import app.cashout.Transaction
import com.welvevan.stock_exchange.data.repository.ExchangeRepository
import io.reactivex.Single
import trade.TradeAction

/**
 * Buys or sells a stock through the papyrus exchange repository.
 */
class TradeUseCase(private val repository: ExchangeRepository) {
    operator fun invoke(tradeAction: TradeAction, coinCode: String, amount: Double, isAll: Boolean): Single<Transaction> {
        return when (tradeAction) {
            TradeAction.BUY -> repository.buyCoin(coinCode, amount, isAll)
            TradeAction.SELL -> repository.sellCoin(coinCode, amount, isAll)
        }
    }
}
