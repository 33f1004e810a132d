package com.ixrevan.sns.core.presentation.base

import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a strings
 */
internal class SNSViewModelPrepareStringsRequestClosure1x1(
    private val viewModel: SNSViewModel
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the strings request result as Any?, like the config and feature flag requests.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.dataRepository.loadStrings()
}
