/*
 * Keeps the wallet state, the currency list and the cashout state in LiveData by loading three
 * repository streams, and reads and writes a tooltip session number in prefs. startUpdates loads
 * at once and then reloads all three every 3 seconds until stopUpdates disposes the timer. Any
 * load failure is printed and turned into a one-shot message event.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.CashoutState
import app.cashout.StockCurrency
import app.wallet.WalletState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DashboardViewModel(
    private val app: Application
) : BaseViewModel(app) {

    val walletState = MutableLiveData<WalletState>()
    val currencies = MutableLiveData<List<StockCurrency>>()
    val cashoutState = MutableLiveData<CashoutState>()
    val failureMessage = MutableLiveData<Event<String>>()

    /**
     * Holds the polling timer's subscription; it is null before the first startUpdates and after
     * stopUpdates.
     */
    private var updatesDisposable: Disposable? = null

    val currentWalletState: WalletState?
        get() = walletState.value

    private fun loadData() {
        repository()
            .getWalletState()
            .ioToUi()
            .subscribe({
                walletState.value = it
            }, {
                it.printStackTrace()
                // Each of the three loads reports its own failures, so one poll can post up to
                // three messages.
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }).connect()

        repository()
            .getAllCurrencies()
            .ioToUi()
            .subscribe({
                currencies.value = it
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }).connect()

        repository()
            .getStockCashoutState()
            .ioToUi()
            .subscribe({
                cashoutState.value = it
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }).connect()
    }

    /**
     * Returns the raw stored value, which is -1 when the tooltip has not been marked as shown.
     */
    fun getKaspiTooltipShownSessionNum(): Int =
        prefs().isKaspiTooltipShown()

    /**
     * Any value other than -1 counts as shown, including 0.
     */
    fun isKaspiTooltipShown(): Boolean =
        prefs().isKaspiTooltipShown() != -1

    fun setKaspiTooltipShown(sessionNum: Int) {
        prefs().setKaspiTooltipShown(sessionNum)
    }

    fun startUpdates() {
        // Disposing the old timer first means repeated startUpdates calls leave only one timer
        // running.
        updatesDisposable?.dispose()
        // interval emits its first tick only after 3 seconds, so this direct call fills the data
        // right away.
        loadData()
        // Reloads the wallet data every 3 seconds
        updatesDisposable = Observable
            .interval(3, TimeUnit.SECONDS)
            .ioToUi()
            .subscribe {
                loadData()
            }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

}
