package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import core.StockExchangeManager
import data.ExchangeRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import preferences.AppPreferences

/**
 * Base for view models: holds shared subscriptions and exposes the preferences, repository and
 * unread count stream from StockExchangeManager.
 */
abstract class BaseViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    private val moduleProvider = StockExchangeManager.getInstance().moduleProvider()
    private val atomExchangeRepository = StockExchangeManager.getInstance().atomExchangeRepository()
    private val notificationsUnreadEvents = StockExchangeManager.getInstance().notificationsUnreadEvents

    /**
     * Subscriptions passed here are disposed in onCleared, so they never outlive the view model.
     */
    protected fun connect(disposable: Disposable) {
        disposables.add(disposable)
    }

    // Subscribe on the IO scheduler and deliver results on the main thread.
    protected fun <T> Observable<T>.ioToUi(): Observable<T> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    protected fun Completable.ioToUi(): Completable = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    protected fun <T> Single<T>.ioToUi(): Single<T> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onCleared() {
        // clear() disposes every subscription added through connect().
        disposables.clear()
    }

    protected fun prefs(): AppPreferences {
        return moduleProvider
    }

    protected fun repository(): ExchangeRepository {
        return atomExchangeRepository
    }

    /**
     * May be null, so callers must handle a missing stream.
     */
    protected fun unreadNotificationsEvents(): BehaviorSubject<Int>? {
        return notificationsUnreadEvents
    }
}
