package app.trade

import app.exchange.ExchangeRepository
import app.model.Transaction
import app.request.TransactionHistoryRequest
import vj.u_2

/**
 * Function type lets callers invoke this directly; the request reaches the repository unchanged.
 */
class HistoryUseCase(private val repository: ExchangeRepository) :
    (TransactionHistoryRequest) -> u_2<List<Transaction>> {
    override fun invoke(request: TransactionHistoryRequest): u_2<List<Transaction>> {
        return repository.getTransactionHistory(request)
    }
}
