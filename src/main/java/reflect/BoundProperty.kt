package reflect

/**
 * Property view that is also callable without passing a receiver.
 */
interface BoundProperty<T, V> : Property<T, V>, BoundFunction<V>
