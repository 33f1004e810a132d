package com.ixrevan.sns.videoident.presentation

/**
 * Maps any view state to the start-call error state; a successful result gives a null exception,
 * so the warning carries no error.
 */
internal class SNSVideoIdentViewModelDoStartCallClosure(
    private val model: SNSVideoIdentViewModel,
    private val result: Result<Unit>
) : suspend (SNSViewState) -> SNSViewState {

    // Start-call error state carrying the failure of the call start as a warning
    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        return model.startCallErrorState().withWarningMessage(model.strings, result.exceptionOrNull() as Exception?)
    }
}
