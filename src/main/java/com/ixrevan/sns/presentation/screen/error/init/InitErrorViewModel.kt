/*
 * Error view model that keeps the base view model's plain state type and adds only a method that
 * builds a fresh SNSError.ErrorStepInit value on each call.
 */
package com.ixrevan.sns.presentation.screen.error.init

import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.presentation.screen.error.BaseErrorViewModel

internal class InitErrorViewModel(
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
) : BaseErrorViewModel<SNSViewModel.SNSViewModelState>(commonRepository, dataRepository) {

    fun createInitStep(): SNSError {
        return SNSError.ErrorStepInit()
    }

}
