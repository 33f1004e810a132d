package androidx.paging

/**
 * Three Int accessors plus a size and a lookup by local index.
 */
internal interface z_2<T> {
    fun a(): Int

    fun b(): Int

    fun c(): Int

    fun d(localIndex: Int): T

    val size: Int
}
