/*
 * Loads the transactions for a code through HistoryUseCase and reports progress in viewState:
 * Loading when the load starts, then Successful with the list, or Failure.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.Transaction
import com.welvevan.stock_exchange.usecase.HistoryUseCase
import state.ViewState

class TransactionHistoryViewModel(
    private val app: Application
) : BaseViewModel(app) {

    private val historyUseCase = HistoryUseCase(repository())

    val viewState = MutableLiveData<ViewState>()
    val transactions = MutableLiveData<List<Transaction>>()

    fun loadData(code: String) {
        viewState.value = ViewState.Loading
        historyUseCase(code)
            .ioToUi()
            .subscribe({
                // The state is set before the list, so observers see Successful before
                // transactions changes.
                viewState.value = ViewState.Successful
                transactions.value = it
            }, {
                it.printStackTrace()
                // On failure, transactions keeps whatever list it held before.
                viewState.value = ViewState.Failure
            }).connect()
    }

}
