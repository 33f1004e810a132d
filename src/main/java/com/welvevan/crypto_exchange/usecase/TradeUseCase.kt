package com.welvevan.crypto_exchange.usecase

import app.wallet.Transaction
import com.welvevan.crypto_exchange.data.repository.CryptoExchangeRepository
import io.reactivex.Single
import trade.TradeAction

/**
 * Buys or sells a coin through the atom exchange repository.
 */
class TradeUseCase(private val repository: CryptoExchangeRepository) {
    operator fun invoke(tradeAction: TradeAction, coinCode: String, amount: Double, isAll: Boolean): Single<Transaction> {
        return when (tradeAction) {
            TradeAction.BUY -> repository.buyCoin(coinCode, amount, isAll)
            TradeAction.SELL -> repository.sellCoin(coinCode, amount, isAll)
        }
    }
}
