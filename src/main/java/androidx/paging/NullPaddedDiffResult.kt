package androidx.paging

import androidx.recyclerview.widget.DiffUtil

/**
 * Holds a DiffUtil result and the hasOverlap flag, both returned unchanged.
 * Paging 3.0/3.1's NullPaddedDiffResult (PlaceholderPaddedDiffResult in the 3.3.6 on the class
 * path).
 */
internal class NullPaddedDiffResult(
    private val diff: DiffUtil.DiffResult,
    private val hasOverlap: Boolean,
) {
    fun getDiff(): DiffUtil.DiffResult = diff

    fun getHasOverlap(): Boolean = hasOverlap
}
