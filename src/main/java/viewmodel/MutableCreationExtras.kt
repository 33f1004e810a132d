/*
 * Writable extras: init copies the given instance's entries into this one's map, which get and set
 * then use.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    override operator fun <T> get(key: Key<T>): T? {
        return mapCast[key] as T
    }

    operator fun <T> set(key: Key<T>, t: T) {
        mapCast[key] = t
    }

    init {
        mapCast.putAll(initialExtras.mapCast)
    }
}
