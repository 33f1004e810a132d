/*
 * Loads the crypto cashout state each time startUpdates is called and publishes it through
 * cashoutState, turning any error into a one-shot message event; it also maps the cashout tooltip
 * flag onto stored preferences.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.CashoutState
import io.reactivex.disposables.Disposable

class CashoutStateViewModel(private val app: Application) : BaseViewModel(app) {
    val cashoutState = MutableLiveData<CashoutState>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null

    private fun loadData() {
        // The subscription goes into the base class's shared set, so it lasts until the view model
        // is cleared rather than being tied to stopUpdates.
        connect(ioToUi(repository().getCryptoCashoutState()).subscribe({
            cashoutState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

    fun getCashoutStateValue() = cashoutState.value

    var isCashoutTooltipShown: Boolean
        get() = prefs().isCashoutTooltipShown()
        set(isShown) = prefs().setCashoutTooltipShown(isShown)

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
