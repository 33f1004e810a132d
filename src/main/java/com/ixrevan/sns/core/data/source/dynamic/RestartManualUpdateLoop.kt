/*
 * Loops inside the given scope, waiting 120 seconds per round, then logging and launching a child
 * coroutine that calls the owner's startMessageWatch.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.logTag
import logging.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RestartManualUpdateLoop(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    // Refreshes the data every two minutes while the scope stays active
    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) return
        delay(120_000L)
        while (true) {
            // Throws CancellationException once the scope is cancelled, ending the while(true)
            // loop.
            scope.ensureActive()
            LoggerHub.log(logTag(scope), "Manually update data")
            // launch returns at once, so a watch lasting over 120 seconds overlaps the next
            // round's.
            scope.launch {
                owner.startMessageWatch(this)
            }
            if (!scope.isActive) return
            delay(120_000L)
        }
    }
}
