package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cashout.StockGameDescription
import app.wallet.WalletState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class StockGameViewModel(private val app: Application) : BaseViewModel(app) {
    val walletState = MutableLiveData<WalletState>()
    val stockGameDescription = MutableLiveData<StockGameDescription>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null
    /**
     * Holds -1 until setTaskId or startUpdates supplies a real id.
     */
    private var taskId = -1

    val taskData: LiveData<StockGameDescription>
        get() = stockGameDescription

    fun setTaskId(taskId: Int) {
        this.taskId = taskId
    }

    /**
     * Despite the name, this loads once; no timer is started. stopUpdates disposes a load
     * that is still in flight.
     */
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

    fun currentWalletState(): WalletState? {
        return walletState.value
    }

    private fun loadData(taskId : Int) {
        // Not passed to connect, unlike the other loads in these view models; held in updatesDisposable.
        updatesDisposable?.dispose()
        updatesDisposable = repository().showStockGame(taskId).ioToUi().subscribe({
            stockGameDescription.value = it
        },
        {
            it.printStackTrace()
            failureMessage.value =
                Event(ErrorMessageParser.parseMessage(it, app))
        })
    }
}
