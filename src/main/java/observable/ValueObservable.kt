package observable

import vj.o_2
import vj.s_2

abstract class ValueObservable<T> : o_2<T>() {
    override fun q0(observer: s_2<in T>) {
        // The observer is told it subscribed before it receives the current value.
        notifySubscribed(observer)
        observer.onNext(getValue())
    }

    protected abstract fun getValue(): T
    protected abstract fun notifySubscribed(observer: s_2<in T>)
}
