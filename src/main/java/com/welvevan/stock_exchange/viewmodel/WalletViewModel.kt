/*
 * Keeps the wallet state and currency list fresh while a screen is active: startUpdates loads both
 * at once and then on a timer, and stopUpdates cancels the timer. An error from either request
 * arrives as a one-shot failure event, and the tooltip flag is read and written through the shared
 * preferences.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.cashout.StockCurrency
import app.wallet.WalletState
import java.util.concurrent.TimeUnit

class WalletViewModel(
    private val app: Application,
) : BaseViewModel(app) {

    val walletState = MutableLiveData<WalletState>()
    val currencies = MutableLiveData<List<StockCurrency>>()
    val failureMessage = MutableLiveData<Event<String>>()
    private var updatesDisposable: Disposable? = null

    private fun loadData() {
        // The two requests run independently, so walletState and currencies can update in either
        // order.
        connect(repository().getWalletState()
            .ioToUi()
            .subscribe({ walletState.value = it },
                {
                    it.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                }))

        connect(repository().getWalletCurrencies()
            .ioToUi()
            .subscribe({ currencies.value = it },
                {
                    it.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                }))
    }

    /**
     * Null until the first wallet load succeeds.
     */
    fun getCurrentWalletState(): WalletState? = walletState.value

    fun isFreedomTooltipShown(): Boolean {
        return prefs().isFreedomTooltipShown()
    }

    fun setFreedomTooltipShown(shown: Boolean) {
        prefs().setFreedomTooltipShown(shown)
    }

    fun startUpdates() {
        // Disposing the previous timer keeps repeated calls from stacking timers.
        updatesDisposable?.dispose()

        // Loads at once, because the interval's first tick arrives only after 3 seconds, so loads
        // run at 0, 3, 6 seconds and onward.
        loadData()
        // Reload the wallet data every 3 seconds.
        updatesDisposable = Observable.interval(3, TimeUnit.SECONDS)
            .ioToUi().subscribe { loadData() }
    }

    fun stopUpdates() {
        // Only the timer ends here; loads already started finish under the connected disposables.
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
