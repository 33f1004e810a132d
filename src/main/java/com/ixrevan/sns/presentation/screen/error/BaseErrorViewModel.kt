package com.ixrevan.sns.presentation.screen.error

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel

/**
 * The view model of the error screens.
 */
abstract class BaseErrorViewModel<T : SNSViewModel.SNSViewModelState>(
    commonRepository: CommonRepository,
    dataRepository: DataRepository
) : SNSViewModel<T>(commonRepository, dataRepository)
