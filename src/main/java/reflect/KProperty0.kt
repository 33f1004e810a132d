/*
 * Exposes a no-argument property value both through get and as a function.
 */
package reflect

import kotlin.jvm.functions.Function0

interface KProperty0<V> : KProperty<V>, Function0<V> {
    fun get(): V
}
