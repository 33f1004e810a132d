/*
 * Loads the crypto game state from repository() once per startUpdates call and publishes it in
 * cryptoGameState. On failure the error is printed, and ErrorMessageParser turns it into a message
 * that is posted in failureMessage.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.CryptoGameState
import io.reactivex.disposables.Disposable

class CryptoGameStateViewModel(private val app: Application) : BaseViewModel(app) {
    val cryptoGameState = MutableLiveData<CryptoGameState>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null

    /**
     * Each call starts a new one-shot request through connect, and no periodic timer is set up
     * here.
     */
    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    private fun loadData() {
        connect(
            repository().getCryptoGameState()
                .ioToUi()
                .subscribe(
                    {
                        cryptoGameState.value = it
                    }, {
                        it.printStackTrace()
                        failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                    }
                )
        )
    }
}
