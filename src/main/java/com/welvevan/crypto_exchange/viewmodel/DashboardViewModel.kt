/*
 * Drives the dashboard by polling four repository streams: wallet state, all currencies, cashout
 * state and crypto game state. startUpdates loads once right away and then every three seconds.
 * Each stream writes into its own LiveData and any error into failureMessage. stopUpdates cancels
 * the timer, and the bitcoin tooltip flag is stored through the base class's preferences.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.CashoutState
import app.wallet.CryptoGameState
import app.wallet.Cryptocurrency
import app.wallet.WalletState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DashboardViewModel(private val app: Application) : BaseViewModel(app) {
    val cryptoGameState = MutableLiveData<CryptoGameState>()
    val walletState = MutableLiveData<WalletState>()
    val currencies = MutableLiveData<List<Cryptocurrency>>()
    val cashoutState = MutableLiveData<CashoutState>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null

    /**
     * The four requests run independently, so one failing still lets the others update, and
     * several failures in one pass each post a separate message.
     */
    private fun loadData() {
        connect(ioToUi(repository().getWalletState()).subscribe({
            walletState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        connect(ioToUi(repository().getAllCurrencies()).subscribe({
            currencies.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        connect(ioToUi(repository().getCryptoCashoutState()).subscribe({
            cashoutState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        connect(ioToUi(repository().getCryptoGameState()).subscribe({
            cryptoGameState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

    val walletStateValue get() = walletState.value

    var isBitcoinTooltipShown: Boolean
        get() = prefs().isBitcoinTooltipShown()
        set(isShown) = prefs().setBitcoinTooltipShown(isShown)

    fun startUpdates() {
        // Disposing an earlier timer first keeps repeated startUpdates calls from running two
        // polling loops.
        updatesDisposable?.dispose()
        loadData()
        // Reloads the data every 3 seconds
        updatesDisposable = ioToUi(Observable.interval(3, TimeUnit.SECONDS))
            .subscribe {
                loadData()
            }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
