package com.ixrevan.sns.core.presentation.base

import config.load
import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a config
 */
internal class SNSViewModelPrepareConfigRequestClosure1x1(
    private val viewModel: SNSViewModel
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever load yields, typed as Any? so it can sit alongside the other requests.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.dataRepository.load()
}
