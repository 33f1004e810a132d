package reflect

/**
 * KProperty1 view that is also callable without passing a receiver.
 */
interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V>
