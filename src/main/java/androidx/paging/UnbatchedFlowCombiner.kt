/*
 * Combines the latest value from each of two sources, at index 0 and 1, and calls send with both
 * once each has arrived. A Mutex serialises updates, and signal holds back a source's later values
 * until that first pair has been sent.
 */
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

internal class UnbatchedFlowCombiner<T1, T2>(
    private val send: suspend (T1, T2, d_2) -> Unit,
) {
    private val signal = CompletableDeferred<Unit>()
    private val mutex = Mutex()
    private val slots = Array(2) { CompletableDeferred<Unit>() }
    /**
     * Slots start as the k_2.a() object and count as empty while they are identical to it.
     */
    private val values = Array<Any?>(2) { k_2.a() }

    @Suppress("UNCHECKED_CAST")
    suspend fun onNext(index: Int, value: Any?) {
        // A further value from the same source waits until the first combined value was sent.
        if (slots[index].isCompleted) signal.await() else slots[index].complete(Unit)
        mutex.lock()
        try {
            val wasSet = values.all { it !== k_2.a() }
            values[index] = value
            val hasAllValues = values.none { it === k_2.a() }
            if (hasAllValues) {
                send(
                    values[0] as T1,
                    values[1] as T2,
                    when {
                        // The first complete pair is tagged INITIAL; later pairs say which index
                        // changed.
                        !wasSet -> d_2.INITIAL
                        index == 0 -> d_2.RECEIVER
                        else -> d_2.OTHER
                    }
                )
                signal.complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }
}
