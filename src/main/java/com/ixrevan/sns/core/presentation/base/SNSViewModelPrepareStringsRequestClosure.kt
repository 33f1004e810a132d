package com.ixrevan.sns.core.presentation.base

import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a strings
 */
internal class SNSViewModelPrepareStringsRequestClosure(
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> DataRepository.LocalizedStrings {
    /**
     * Returns the localized strings.
     */
    override suspend fun invoke(scope: CoroutineScope): DataRepository.LocalizedStrings = viewModel.dataRepository.loadStrings()
}
