/*
 * Fetches the description of one crypto game task by id and publishes it through
 * cryptoGameDescription, which is exposed read-only as taskData; failures are sent as one-shot
 * error events. It keeps its own single subscription instead of the shared set. Each startUpdates
 * cancels the previous request, and stopUpdates or onCleared cancels the current one.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.CryptoGameDescription
import app.wallet.WalletState
import io.reactivex.disposables.Disposable

class CryptoGameViewModel(private val app: Application) : BaseViewModel(app) {

    val walletState = MutableLiveData<WalletState>()
    val cryptoGameDescription = MutableLiveData<CryptoGameDescription>()
    val failureMessage = MutableLiveData<Event<String>>()
    private var updatesDisposable: Disposable? = null
    private var taskId = -1

    @SuppressLint("CheckResult")
    private fun loadData(taskId: Int) {
        // Disposing first means a slow reply for an earlier task id cannot overwrite the
        // description of the newly requested one.
        updatesDisposable?.dispose()
        updatesDisposable = ioToUi(repository().showCryptoGame(taskId)).subscribe({
            cryptoGameDescription.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        })
    }

    val taskData: LiveData<CryptoGameDescription>
        get() = cryptoGameDescription

    fun setTaskId(taskId: Int) {
        this.taskId = taskId
    }

    fun startUpdates(taskId: Int) {
        this.taskId = taskId
        loadData(taskId)
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    override fun onCleared() {
        stopUpdates()
        super.onCleared()
    }
}
