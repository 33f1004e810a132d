/*
 * Base for the app's view models. It gathers Rx subscriptions and disposes them all when the view
 * model is cleared, so requests that are still running stop delivering once the screen is gone.
 * Subclasses pass each subscription to connect and use ioToUi, which runs upstream work on the IO
 * scheduler and delivers results on the Android main thread.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

     private val disposables = io.reactivex.disposables.CompositeDisposable()

    protected fun connect(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    protected fun <T> io.reactivex.Single<T>.ioToUi(): io.reactivex.Single<T> {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun <T> io.reactivex.Observable<T>.ioToUi(): io.reactivex.Observable<T> {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun io.reactivex.Completable.ioToUi(): io.reactivex.Completable {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }




    override fun onCleared() {
        disposables.clear()
    }
}
