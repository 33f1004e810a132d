/*
 * Keeps a live coin list for the UI. startUpdates loads once right away, then reloads on a timer
 * until stopUpdates disposes it. Results reach cryptoList on the UI thread, and failures go to
 * failureMessage as one-shot events.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import java.util.concurrent.TimeUnit
import app.model.CoinDetails
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CryptoListViewModel(app: Application) : BaseViewModel(app) {

    val cryptoList = MutableLiveData<List<CoinDetails>>()

    private var updatesDisposable: Disposable? = null

    private fun loadData() {
        connect(ioToUi(repository().getCoinList()).subscribe({
            cryptoList.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

    fun startUpdates() {
        // Disposing first means that calling startUpdates twice leaves only one timer running.
        updatesDisposable?.dispose()
        loadData()
        // reloads the coin list on a 3-second timer
        updatesDisposable = ioToUi(Observable.interval(3, TimeUnit.SECONDS))
            .subscribe { loadData() }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
