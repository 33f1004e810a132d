/*
 * Loads the stock cashout state from the repository each time startUpdates is called and publishes
 * it in cashoutState. Any error becomes a one-shot failureMessage event. It also reads and writes,
 * through prefs(), whether the cashout tooltip has already been shown.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.CashoutState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class CashoutStateViewModel(private val app: Application) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null
    val cashoutState = MutableLiveData<CashoutState>()
    val failureMessage = MutableLiveData<Event<String>>()

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    /**
     * The subscription is handed to connect, and each success replaces the whole state.
     */
    private fun loadData() {
        connect(
            repository().getStockCashoutState().ioToUi().subscribe({
                cashoutState.value = it
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun isCashoutTooltipShown(): Boolean {
        return prefs().isCashoutTooltipShown()
    }

    fun setCashoutTooltipShown(shown: Boolean) {
        prefs().setCashoutTooltipShown(shown)
    }

    /**
     * Null until the first successful load.
     */
    val cashoutStateValue: CashoutState?
        get() = cashoutState.value
}
