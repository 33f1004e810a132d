/*
 * Keeps a set of Flushable processors and flushes them all as concurrent coroutines on one
 * dedicated thread.
 */
package com.ixrevan.log.cacher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

internal object SinkCache {

    private val scope: CoroutineScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    private val processors = mutableSetOf<Flushable>()

    fun flush() {
        // Returns at once while the launched job awaits every flush; after cancel, launches on
        // this scope no longer run.
        scope.launch {
            processors.map {
                async { it.flush() }
            }.awaitAll()
        }
    }

    fun cancel() {
        scope.cancel()
    }

    /**
     * Returns false if an equal processor is already registered.
     */
    fun register(processor: Flushable): Boolean {
        return processors.add(processor)
    }
}
