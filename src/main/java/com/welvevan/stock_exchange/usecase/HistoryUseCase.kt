package com.welvevan.stock_exchange.usecase

import app.cashout.Transaction
import com.welvevan.stock_exchange.data.repository.ExchangeRepository
import io.reactivex.Single

/**
 * The trade history of one stock.
 */
class HistoryUseCase(private val repository: ExchangeRepository) {
    operator fun invoke(code: String): Single<List<Transaction>> = repository.getHistory(code)
}
