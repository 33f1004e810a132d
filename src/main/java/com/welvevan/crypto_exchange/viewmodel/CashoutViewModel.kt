/*
 * Runs a cashout through the repository when startUpdates is called and reports the outcome. On
 * success it posts the returned data and a true flag; on failure it posts a parsed error message
 * wrapped as a one-shot event.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import app.wallet.CashoutSuccessData
import io.reactivex.disposables.Disposable

class CashoutViewModel(
    private val app: Application,
) : BaseViewModel(app) {

    private var updatesDisposable: Disposable? = null

    val cashoutResponse = MutableLiveData<Boolean>()
    val failureMessage = MutableLiveData<Event<String>>()

    val cashoutSuccessData = MutableLiveData<CashoutSuccessData>()


    private fun loadData() {
        val o = repository().performCashout().ioToUi()
        connect(
            o.subscribe({state ->
                cashoutSuccessData.value = state
                cashoutResponse.value = true

            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }
}
