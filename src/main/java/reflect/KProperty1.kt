package reflect

import kotlin.jvm.functions.Function1

/**
 * Unbound property: get takes the receiver explicitly, while call comes from KProperty.
 */
interface KProperty1<T, V> : KProperty<V>, Function1<T, V> {
    fun getGetter(): Getter<T, V>
    operator fun get(receiver: T): V
    interface Getter<T, V> : KFunction<V>, Function1<T, V>
}
