package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LoggerHub
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.d

/**
 * One piece of server data, loaded by [keeper] for a parameter and kept until it is reloaded.
 * A failed reload keeps the last value inside the failure.
 */
internal class DynamicDataSource<T : Any, P>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val keeper: suspend (P?, T?) -> T,
    private val tag: String
) {

    val state: MutableMap<P?, Result<T>> = LinkedHashMap()

    private var lastParam: P? = null

    private val mutex = Mutex()

    suspend fun fetch(forceRefresh: Boolean, param: P? = lastParam): Result<T> = mutex.withLock {
        val current = state[param]
        if (!forceRefresh && current is Result.Success) {
            return current
        }
        lastParam = param
        val previous = current?.getOrNull()
        val result = try {
            Result.success(withContext(dispatcher) { keeper(param, previous) })
        } catch (e: Exception) {
            LoggerHub.d(tag, "load failed: $e")
            previous?.let { Result.failure(it, e) } ?: throw e
        }
        state.clear()
        state[param] = result
        result
    }

    suspend fun load() {
        fetch(true)
    }

    suspend fun update(value: T) = mutex.withLock {
        state.clear()
        state[lastParam] = Result.success(value)
    }
}
