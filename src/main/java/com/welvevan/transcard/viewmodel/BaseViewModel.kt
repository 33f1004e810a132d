/*
 * Base for view models that run RxJava work. Subclasses hand each subscription to connect, and the
 * shared CompositeDisposable disposes all of them when the view model is cleared, so no callback
 * writes to LiveData afterwards. The ioToUi extensions run each Single, Observable or Completable
 * on the io scheduler and deliver its results on the main thread.
 */
package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    protected fun connect(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    // Runs the work in the background and delivers results on the UI thread.
    protected fun <T : Any> io.reactivex.Single<T>.ioToUi(): io.reactivex.Single<T> {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun <T : Any> io.reactivex.Observable<T>.ioToUi(): io.reactivex.Observable<T> {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun io.reactivex.Completable.ioToUi(): io.reactivex.Completable {
        return subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected override fun onCleared() {
        // Using clear rather than dispose keeps the container usable.
        disposables.clear()
    }

}
