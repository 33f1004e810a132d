/*
 * Function object that fetches the transaction history for a request by passing it to
 * ExchangeRepository and returning that Single unchanged.
 */
package app.trade

import app.exchange.ExchangeRepository
import app.model.Transaction
import app.request.TransactionHistoryRequest
import io.reactivex.Single

class HistoryUseCase(private val repository: ExchangeRepository) :
    (TransactionHistoryRequest) -> Single<List<Transaction>> {
    override fun invoke(request: TransactionHistoryRequest): Single<List<Transaction>> {
        return repository.getTransactionHistory(request)
    }
}
