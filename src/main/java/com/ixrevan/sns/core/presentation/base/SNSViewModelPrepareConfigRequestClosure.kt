package com.ixrevan.sns.core.presentation.base

import com.ixrevan.sns.core.data.model.AppConfig
import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a config
 */
internal class SNSViewModelPrepareConfigRequestClosure(
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> AppConfig {

    /**
     * Returns the config, loaded without a forced reload.
     */
    override suspend fun invoke(scope: CoroutineScope): AppConfig = viewModel.dataRepository.requireConfig(false)
}
