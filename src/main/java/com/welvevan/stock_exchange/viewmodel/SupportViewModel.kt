package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import core.StockExchangeManager
import event.Event
import util.ErrorMessageParser
import zj.b_2

class SupportViewModel(private val app: Application) : BaseViewModel(app) {
    /**
     * Never assigned here, so stopUpdates does not cancel the support group request.
     */
    private var updatesDisposable: b_2? = null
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
                // result and exists are published separately; observers of one cannot assume the
                // other has been set yet.
                supportResponse.value = it.result
                supportGroupCreated.value = it.exists
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }
}
