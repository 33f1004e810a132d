package androidx.paging

/**
 * Three Int accessors plus a size and a lookup by local index.
 * Paging 3.0/3.1's NullPaddedList (PlaceholderPaddedList in the 3.3.6 on the class path); a, b and
 * c are its placeholdersBefore, placeholdersAfter and storageCount, in an order the minified names
 * do not tell.
 */
internal interface NullPaddedList<T> {
    fun a(): Int

    fun b(): Int

    fun c(): Int

    fun getFromStorage(localIndex: Int): T

    val size: Int
}
