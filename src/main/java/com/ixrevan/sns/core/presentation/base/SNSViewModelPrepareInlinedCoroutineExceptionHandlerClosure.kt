/*
 * Acts as a coroutine exception handler element, registered under the key passed in, so that
 * uncaught exceptions from a coroutine holding it in its context arrive here.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.d

/**
 * Logs an error thrown while preparing and passes it to the viewModel
 */
class SNSViewModelPrepareInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SNSViewModel<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context is ignored: the exception is logged at debug level under the viewModel's tag,
     * then handed to viewModel.throwError.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggerHub.d(viewModel.getTag(), "prepare error: $exception")
        viewModel.throwError(exception)
    }
}
