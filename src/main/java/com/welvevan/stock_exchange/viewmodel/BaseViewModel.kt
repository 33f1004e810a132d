/*
 * A base for the app's view models that reads the preferences, the exchange repository and the
 * unread-notifications subject from the StockExchangeManager singleton once, at construction. It
 * collects the subscriptions handed to connect so that onCleared can dispose them together.
 * Subclasses use ioToUi to run Rx work on the IO scheduler and write LiveData on the main thread.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import core.StockExchangeManager
import com.welvevan.stock_exchange.data.repository.ExchangeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import obterel.prefs.ObterelPrefs

abstract class BaseViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    private val moduleProvider = StockExchangeManager.getInstance().moduleProvider()
    private val atomExchangeRepository = StockExchangeManager.getInstance().atomExchangeRepository()
    private val notificationsUnreadEvents = StockExchangeManager.getInstance().notificationsUnreadEvents

    protected fun connect(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * JvmName is needed because this extension compiles to the same JVM signature,
     * connect(Disposable), as the function above.
     */
    @JvmName("connectDisposable")
    protected fun Disposable.connect() = connect(this)

    // Subscribe on the IO scheduler and deliver results on the main thread.
    protected fun <T> Observable<T>.ioToUi(): Observable<T> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    protected fun Completable.ioToUi(): Completable = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    protected fun <T> Single<T>.ioToUi(): Single<T> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onCleared() {
        // clear disposes every connected subscription, so no callback writes LiveData after the
        // view model is gone.
        disposables.clear()
    }

    protected fun prefs(): ObterelPrefs {
        return moduleProvider
    }

    protected fun repository(): ExchangeRepository {
        return atomExchangeRepository
    }

    /**
     * Returns null when the manager's field is null, so callers must use safe calls.
     */
    protected fun unreadNotificationsEvents(): BehaviorSubject<Int>? {
        return notificationsUnreadEvents
    }
}
