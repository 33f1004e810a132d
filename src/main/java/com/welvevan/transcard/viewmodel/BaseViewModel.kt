package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Subscriptions registered here are disposed together in onCleared, so callbacks stop once the
     * view model is gone.
     */
    protected fun connect(disposable: io.reactivex.disposables.Disposable) {
        disposables.c(disposable)
    }

    // Runs the work in the background and delivers results on the UI thread.
    protected fun <T : Any> io.reactivex.Single<T>.ioToUi(): io.reactivex.Single<T> {
        return x(io.reactivex.schedulers.Schedulers.io()).r(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun <T : Any> io.reactivex.Observable<T>.ioToUi(): io.reactivex.Observable<T> {
        return r0(io.reactivex.schedulers.Schedulers.io()).b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    protected fun io.reactivex.Completable.ioToUi(): io.reactivex.Completable {
        return z(io.reactivex.schedulers.Schedulers.io()).s(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Clears every connected subscription, so results that arrive afterwards never reach LiveData.
     */
    protected override fun onCleared() {
        disposables.d()
    }

}
