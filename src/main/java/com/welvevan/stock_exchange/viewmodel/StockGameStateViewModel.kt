/*
 * Loads the stock game state from the repository and publishes it through LiveData, or publishes a
 * parsed error message as a one-shot event.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import io.reactivex.disposables.Disposable
import app.cashout.StockGameState

class StockGameStateViewModel(
    private val app: Application,
) : BaseViewModel(app) {

    val stockGameState = MutableLiveData<StockGameState>()
    val failureMessage = MutableLiveData<Event<String>>()
    private var updatesDisposable: Disposable? = null

    private fun loadData() {
        // The subscription joins the base class disposables, so it lives until the view model is
        // cleared.
        connect(repository().getStockGameState()
            .ioToUi()
            .subscribe({ stockGameState.value = it },
                {
                    it.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                }))
    }

    fun startUpdates() {
        // Each call issues a single load; no repeat is scheduled.
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
