/*
 * Gives the screen view models a shared base. At construction it reads the module provider,
 * exchange repository and unread-notification events from the CryptoExchangeManager singleton and
 * exposes them through protected getters. It runs RxJava work on the io scheduler with results on
 * the main thread, and gathers subscriptions in one CompositeDisposable that onCleared empties.
 * Subclasses build a stream, pass it through ioToUi, subscribe, and hand the result to connect.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import core.CryptoExchangeManager
import io.reactivex.Observable
import io.reactivex.Single

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holds every disposable passed to connect; clear disposes them all but leaves the container
     * usable for later adds.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * These three are read once when the view model is built, so each instance keeps the objects
     * it got at that moment.
     */
    private val moduleProvider = CryptoExchangeManager.instance.moduleProvider()
    private val atomExchangeRepository = CryptoExchangeManager.instance.atomExchangeRepository()
    private val notificationsUnreadEvents = CryptoExchangeManager.instance.notificationsUnreadEvents

    // Keeps the subscription until the view model is cleared
    protected fun connect(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    // Subscribes on the io scheduler and delivers results on the main thread
    protected fun <T> ioToUi(single: Single<T>): Single<T> {
        return single
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Same scheduling as the Single overload; for an endless Observable such as an interval, every
     * emission is delivered on the main thread.
     */
    protected fun <T> ioToUi(single: Observable<T>): Observable<T> {
        return single
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun ioToUi(single: io.reactivex.Completable): io.reactivex.Completable {
        return single
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * JvmName is needed because each extension form would otherwise compile to the same JVM
     * signature as the overload taking that stream as a parameter.
     */
    @JvmName("ioToUiSingle")
    protected fun <T> Single<T>.ioToUi(): Single<T> = ioToUi(this)

    @JvmName("ioToUiObservable")
    protected fun <T> Observable<T>.ioToUi(): Observable<T> = ioToUi(this)

    @JvmName("ioToUiCompletable")
    protected fun io.reactivex.Completable.ioToUi(): io.reactivex.Completable = ioToUi(this)

    // Releases all connected subscriptions
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Subclasses read and write their tooltip flags through this provider.
     */
    protected fun prefs() = moduleProvider
    protected fun repository() = atomExchangeRepository
    protected fun unreadNotificationsEvents() = notificationsUnreadEvents
}
