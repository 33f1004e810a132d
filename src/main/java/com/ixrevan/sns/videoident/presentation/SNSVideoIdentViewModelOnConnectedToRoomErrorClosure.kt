package com.ixrevan.sns.videoident.presentation

/**
 * A successful confirmResult gives a null exception to withWarningMessage, so the error state
 * still appears.
 */
internal class SNSVideoIdentViewModelOnConnectedToRoomErrorClosure(
    private val model: SNSVideoIdentViewModel,
    private val confirmResult: Result<Unit>
) : suspend (SNSViewState) -> SNSViewState {

    // Start-call error state carrying the failure of the confirmation as a warning
    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        return model.startCallErrorState().withWarningMessage(model.strings, confirmResult.exceptionOrNull() as Exception?)
    }
}
