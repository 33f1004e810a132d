/*
 * Runs a cashout through the repository each time startUpdates is called, so every call issues a
 * new request. On success it stores the returned data and then raises cashoutResponse, while
 * errors become a failureMessage event.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.CashoutSuccessData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class CashoutViewModel(private val app: Application) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null
    val cashoutResponse = MutableLiveData<Boolean>()
    val failureMessage = MutableLiveData<Event<String>>()
    val cashoutSuccessData = MutableLiveData<CashoutSuccessData>()

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    private fun loadData() {
        connect(
            repository().performCashout().ioToUi().subscribe({
                // Set before cashoutResponse so that an observer reacting to the flag can already
                // read the success data.
                cashoutSuccessData.value = it
                cashoutResponse.value = true
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }
}
