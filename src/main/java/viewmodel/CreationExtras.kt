package viewmodel

abstract class CreationExtras {
    interface Key<T>

    abstract operator fun <T> get(key: Key<T>): T?

    private val map = mutableMapOf<Key<*>, Any?>()

    /**
     * Public handle on the backing map; MutableCreationExtras copies and writes through it.
     */
    val mapCast get() = map

    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? {
            return null
        }

    }
}
