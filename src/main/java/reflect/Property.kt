package reflect

import app.functions.l

/**
 * Unbound property: get takes the receiver explicitly, while call comes from BoundFunction.
 */
interface Property<T, V> : BoundFunction<V>, l<T, V> {
    fun getGetter(): Accessor<T, V>
    operator fun get(receiver: T): V
    interface Accessor<T, V> : Function<Any?>, l<T, V>
}
