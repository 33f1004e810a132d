/*
 * Polls the wallet state every 3 seconds between startUpdates() and stopUpdates() and publishes
 * each result in walletState. Each failed load is logged and turned into a message event.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.wallet.WalletState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WalletStateViewModel(private val app: Application) : BaseViewModel(app) {
    val walletState = MutableLiveData<WalletState>()
    /**
     * Each failure sets a new Event object, so the same message text twice still changes the
     * value.
     */
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: Disposable? = null

    fun startUpdates() {
        updatesDisposable?.dispose()
        // Loads at once, because interval() first emits only after 3 seconds.
        loadData()
        // Reload whenever the 3-second source emits
        updatesDisposable = Observable
            .interval(3, TimeUnit.SECONDS)
            .ioToUi()
            .subscribe {
                loadData()
            }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    private fun loadData() {
        connect(
            repository()
                .getWalletState()
                .ioToUi()
                .subscribe(
                    {
                        walletState.value = it
                    },
                    {
                        it.printStackTrace()
                        failureMessage.value =
                            Event(ErrorMessageParser.parseMessage(it, app))
                    }
                )
        )
    }

    /**
     * Returns null until the first successful load.
     */
    fun currentWalletState(): WalletState? {
        return walletState.value
    }
}
