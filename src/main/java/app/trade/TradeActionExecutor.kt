/*
 * Routes a trade action, coin code and amount to the matching repository buy or sell call.
 */
package app.trade

import trade.TradeAction
import app.exchange.ExchangeRepository
import app.model.Transaction
import io.reactivex.Single

class TradeActionExecutor(private val repository: ExchangeRepository) :
    (TradeAction, String, Double) -> Single<Transaction> {
    override fun invoke(tradeAction: TradeAction, coinCode: String, amount: Double): Single<Transaction> {
        // This when is an expression with no else branch, so a new TradeAction value will not
        // compile until it gets its own branch here.
        return when (tradeAction) {
            TradeAction.BUY -> repository.buyCoin(coinCode, amount)
            TradeAction.SELL -> repository.sellCoin(coinCode, amount)
        }
    }
}
