/*
 * Loads a list of games and a game state from the repository into two LiveData fields, and turns a
 * failure from either request into a message. startUpdates runs both requests. They are
 * independent, so either result may arrive first, and one can fail while the other succeeds.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import app.wallet.CryptoGameState
import app.wallet.CryptoGamesList
import io.reactivex.disposables.Disposable

class CryptoGamesViewModel(
    private val app: Application,
) : BaseViewModel(app) {

    private var updatesDisposable: Disposable? = null

    val cryptoGameState = MutableLiveData<CryptoGameState>()
    val cryptoGamesList = MutableLiveData<List<CryptoGamesList>>()

    /**
     * Each failure posts a new Event with text from ErrorMessageParser. Both requests write here,
     * so a later failure replaces an earlier one.
     */
    val failureMessage = MutableLiveData<Event<String>>()

    private fun loadData() {
        val o1 = repository().cryptoGamesList.ioToUi()
        connect(
            o1.subscribe({ balance ->
                cryptoGamesList.value = balance
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
        val o2 = repository().cryptoGameState.ioToUi()
        connect(
            o2.subscribe({ balance ->
                cryptoGameState.value = balance
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    /**
     * Each call starts both requests anew.
     */
    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
