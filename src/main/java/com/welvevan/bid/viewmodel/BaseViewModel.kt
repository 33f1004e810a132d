package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

     /**
      * Everything passed to connect is collected here and disposed in onCleared, so requests stop
      * when the view model is cleared.
      */
     private val disposables = zj.a_2()

    protected fun connect(disposable: zj.b_2) {
        disposables.c(disposable)
    }

    protected fun <T> vj.u_2<T>.ioToUi(): vj.u_2<T> {
        return x(tk.a_2.c())
                .r(yj.b_2.c())
    }

    protected fun <T> vj.o_2<T>.ioToUi(): vj.o_2<T> {
        return r0(tk.a_2.c())
                .b0(yj.b_2.c())
    }

    protected fun vj.b_2.ioToUi(): vj.b_2 {
        return z(tk.a_2.c())
                .s(yj.b_2.c())
    }




    override fun onCleared() {
        disposables.d()
    }
}
