package reflect

import app.functions.a_2

/**
 * Bound accessor; get returns the current value with no arguments.
 */
interface Getter<V> : BoundFunction<V>, a_2<V> {
    fun get(): V
}
