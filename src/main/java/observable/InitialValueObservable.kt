package observable

import io.reactivex.Observable
import io.reactivex.Observer

abstract class InitialValueObservable<T> : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // The observer is told it subscribed before it receives the current value.
        subscribeListener(observer)
        observer.onNext(getInitialValue())
    }

    protected abstract fun getInitialValue(): T
    protected abstract fun subscribeListener(observer: Observer<in T>)
}
