package androidx.paging

import androidx.recyclerview.widget.DiffUtil

/**
 * Holds a DiffUtil result and the hasOverlap flag, both returned unchanged.
 */
internal class y_2(
    private val diff: DiffUtil.DiffResult,
    private val hasOverlap: Boolean,
) {
    fun a(): DiffUtil.DiffResult = diff

    fun b(): Boolean = hasOverlap
}
