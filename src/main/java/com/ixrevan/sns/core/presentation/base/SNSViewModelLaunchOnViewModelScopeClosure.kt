package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.i

/**
 * Runs a block in the viewModel scope, logging cancellation and passing other exceptions to the viewModel
 */
class SNSViewModelLaunchOnViewModelScopeClosure(
    private val block: suspend CoroutineScope.() -> Unit,
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scope.block()
        } catch (e: CancellationException) {
            LoggerHub.i(scope.getTag(), "CancellationException happened")
        } catch (e: Exception) {
            viewModel.throwError(e)
        }
    }
}
