/*
 * Polls the wallet state, the wallet currencies and the crypto game state, loading once on
 * startUpdates and then every three seconds until stopUpdates disposes the timer. Each result
 * lands in its own LiveData. A failure in any request posts a parsed message to failureMessage
 * without stopping the others.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.CryptoGameState
import app.wallet.Cryptocurrency
import app.wallet.WalletState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WalletViewModel(private val app: Application) : BaseViewModel(app) {
    val cryptoGameState = MutableLiveData<CryptoGameState>()
    val walletState = MutableLiveData<WalletState>()
    val currencies = MutableLiveData<List<Cryptocurrency>>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null

    private fun loadData() {
        connect(ioToUi(repository().getWalletState()).subscribe({
            walletState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        // Unlike the dashboard, this fills currencies from getWalletCurrencies rather than
        // getAllCurrencies.
        connect(ioToUi(repository().getWalletCurrencies()).subscribe({
            currencies.value = it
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

    fun startUpdates() {
        // Cancels a running timer so that calling startUpdates twice leaves only one polling loop.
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

    /**
     * Returns null until the first wallet state has loaded successfully.
     */
    fun getWalletStateValue() = walletState.value
}
