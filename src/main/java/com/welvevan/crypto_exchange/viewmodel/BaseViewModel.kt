package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import core.CryptoExchangeManager
import vj.o_2
import vj.u_2

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    private val disposables = zj.a_2()

    /**
     * These three are read once when the view model is built, so CryptoExchangeManager.instance
     * must be ready before any subclass is created.
     */
    private val moduleProvider = CryptoExchangeManager.instance.moduleProvider()
    private val atomExchangeRepository = CryptoExchangeManager.instance.atomExchangeRepository()
    private val notificationsUnreadEvents = CryptoExchangeManager.instance.notificationsUnreadEvents

    // Keeps the subscription until the view model is cleared
    protected fun connect(disposable: zj.b_2) {
        disposables.c(disposable)
    }

    // Subscribes on the io scheduler and delivers results on the main thread
    protected fun <T> ioToUi(single: u_2<T>): u_2<T> {
        return single
            .x(tk.a_2.c())
            .r(yj.b_2.c())
    }

    /**
     * Same thread hop as the single-value overload, for the stream type.
     */
    protected fun <T> ioToUi(single: o_2<T>): o_2<T> {
        return single
            .r0(tk.a_2.c())
            .b0(yj.b_2.c())
    }

    /**
     * Same thread hop for the completion-only type.
     */
    protected fun ioToUi(single: vj.b_2): vj.b_2 {
        return single
            .z(tk.a_2.c())
            .s(yj.b_2.c())
    }

    // Releases all connected subscriptions
    override fun onCleared() {
        disposables.d()
    }

    /**
     * Subclasses reach the shared collaborators only through these accessors.
     */
    protected fun prefs() = moduleProvider
    protected fun repository() = atomExchangeRepository
    protected fun unreadNotificationsEvents() = notificationsUnreadEvents
}
