package reflect

import kotlin.jvm.functions.Function0

/**
 * Bound accessor; get returns the current value with no arguments.
 */
interface Getter<V> : BoundFunction<V>, Function0<V> {
    fun get(): V
}
