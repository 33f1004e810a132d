package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import event.Event
import app.wallet.CryptoGameState
import app.wallet.Cryptocurrency
import app.wallet.WalletState
import vj.o_2
import zj.b_2
import java.util.concurrent.TimeUnit

class WalletViewModel(private val app: Application) : BaseViewModel(app) {
    val cryptoGameState = MutableLiveData<CryptoGameState>()
    val walletState = MutableLiveData<WalletState>()
    val currencies = MutableLiveData<List<Cryptocurrency>>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: b_2? = null

    private fun loadData() {
        // Runs three requests that do not depend on each other; each failure posts its own message
        // and keeps the last good value.
        connect(ioToUi(repository().getWalletState()).v({
            walletState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        // This screen uses getWalletCurrencies rather than the full currency list.
        connect(ioToUi(repository().getWalletCurrencies()).v({
            currencies.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
        connect(ioToUi(repository().getCryptoGameState()).v({
            cryptoGameState.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

    fun startUpdates() {
        // Stops a running loop first so repeated calls never stack timers.
        updatesDisposable?.dispose()
        // Loads immediately because the three-second timer only fires after its first interval.
        loadData()
        // Reloads the data every 3 seconds
        updatesDisposable = ioToUi(o_2.W(3, TimeUnit.SECONDS))
            .n0 {
                loadData()
            }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        // Clearing the field lets a later startUpdates begin a fresh loop.
        updatesDisposable = null
    }

    fun getWalletStateValue() = walletState.value
}
