package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cashout.WalletState
import event.Event
import errors.ErrorMessageParser
import vj.o_2
import zj.b_2
import java.util.concurrent.TimeUnit

class WalletViewModel2(private val app: Application) : BaseViewModel(app) {
    val walletState = MutableLiveData<WalletState>()
    val failureMessage = MutableLiveData<Event<String>>()

    private var updatesDisposable: b_2? = null

    /**
     * Disposes any earlier timer first so repeated calls never leave two polling loops running.
     */
    fun startUpdates() {
        updatesDisposable?.dispose()
        // Loads once immediately, because the timer's first emission only comes after three
        // seconds.
        loadData()
        // Reload whenever the 3-second source emits
        updatesDisposable = o_2
            .W(3, TimeUnit.SECONDS)
            .ioToUi()
            .n0 {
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
                .v(
                    {
                        walletState.value = it
                    },
                    {
                        it.printStackTrace()
                        // Errors are wrapped in Event so each message is handled once by
                        // observers.
                        failureMessage.value =
                            Event(ErrorMessageParser.parseMessage(it, app))
                    }
                )
        )
    }

    /**
     * Returns null until the first successful wallet load.
     */
    fun currentWalletState(): WalletState? {
        return walletState.value
    }
}
