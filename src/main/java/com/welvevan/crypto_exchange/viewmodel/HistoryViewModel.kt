package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.wallet.Transaction
import state.ViewState

/**
 * The trades of one coin; viewState is Loading while the request runs.
 */
class HistoryViewModel(app: Application) : BaseViewModel(app) {
    val viewState = MutableLiveData<ViewState>()
    val transactions = MutableLiveData<List<Transaction>>()

    fun loadData(coinCode: String) {
        viewState.value = ViewState.Loading
        connect(
            repository().getHistory(coinCode)
                .ioToUi()
                .subscribe(
                    {
                        viewState.value = ViewState.Successful
                        transactions.value = it
                    },
                    {
                        viewState.value = ViewState.Failure
                        it.printStackTrace()
                    }
                )
        )
    }
}
