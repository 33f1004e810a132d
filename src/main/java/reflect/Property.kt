package reflect

import kotlin.jvm.functions.Function1

/**
 * Unbound property: get takes the receiver explicitly, while call comes from BoundFunction.
 */
interface Property<T, V> : BoundFunction<V>, Function1<T, V> {
    fun getGetter(): Accessor<T, V>
    operator fun get(receiver: T): V
    interface Accessor<T, V> : Function<V>, Function1<T, V>
}
