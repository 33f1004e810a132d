package observable

import io.reactivex.Observable
import io.reactivex.Observer

abstract class ValueObservable<T> : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // The observer is told it subscribed before it receives the current value.
        notifySubscribed(observer)
        observer.onNext(getValue())
    }

    protected abstract fun getValue(): T
    protected abstract fun notifySubscribed(observer: Observer<in T>)
}
