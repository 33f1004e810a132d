/*
 * Fetches the stock games list and the stock game state as two separate repository requests on
 * each startUpdates call, and publishes each in its own LiveData. The requests are independent, so
 * either may finish first. A failure in either one writes to the shared failureMessage without
 * stopping the other.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.StockGameState
import app.cashout.StockGamesList
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class StockGamesViewModel(
    private val app: Application
) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null
    val stockGameState = MutableLiveData<StockGameState>()
    val stockGamesList = MutableLiveData<List<StockGamesList>>()
    val failureMessage = MutableLiveData<Event<String>>()

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    private fun loadData() {
        connect(
            repository().getStockGamesList().ioToUi().subscribe({
                stockGamesList.value = it
            }, {
                it.printStackTrace()
                // Both error handlers write the same LiveData, so when both requests fail, the
                // later failure overwrites the earlier value.
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
        connect(
            repository().getStockGameState().ioToUi().subscribe({
                stockGameState.value = it
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }
}
