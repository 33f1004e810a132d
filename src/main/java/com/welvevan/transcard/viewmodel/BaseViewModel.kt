package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val disposables = zj.a_2()

    /**
     * Subscriptions registered here are disposed together in onCleared, so callbacks stop once the
     * view model is gone.
     */
    protected fun connect(disposable: zj.b_2) {
        disposables.c(disposable)
    }

    // Runs the work in the background and delivers results on the UI thread.
    protected fun <T : Any> vj.u_2<T>.ioToUi(): vj.u_2<T> {
        return x(tk.a_2.c()).r(yj.b_2.c())
    }

    protected fun <T : Any> vj.o_2<T>.ioToUi(): vj.o_2<T> {
        return r0(tk.a_2.c()).b0(yj.b_2.c())
    }

    protected fun vj.b_2.ioToUi(): vj.b_2 {
        return z(tk.a_2.c()).s(yj.b_2.c())
    }

    /**
     * Clears every connected subscription, so results that arrive afterwards never reach LiveData.
     */
    protected override fun onCleared() {
        disposables.d()
    }

}
