/*
 * Asks the stock ejabberd repository of the StockExchangeManager singleton to create a support
 * group named "stock" on each startUpdates call. It publishes the response's result and exists
 * flags as supportResponse and supportGroupCreated, and errors become a failureMessage event.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import core.StockExchangeManager
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class SupportViewModel(private val app: Application) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null
    val supportResponse = MutableLiveData<Boolean>()
    val supportGroupCreated = MutableLiveData<Boolean>()
    val failureMessage = MutableLiveData<Event<String>>()

    fun startUpdates() {
        loadData()
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    private fun loadData() {
        connect(
            StockExchangeManager.getInstance().stockEjabberdRepository()
                .createSupportGroup("stock")
                .ioToUi().subscribe({
                supportResponse.value = it.result
                supportGroupCreated.value = it.exists
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }
}
