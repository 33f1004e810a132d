/*
 * Returns the state stored in the shared atomic reference when invoked, or null if it holds none.
 */
package com.ixrevan.sns.videoident.presentation

import java.util.concurrent.atomic.AtomicReference

internal class SNSVideoIdentViewModelHandleStepChangeClosure(
    private val currentState: AtomicReference<SNSViewState?>
) : suspend (SNSViewState) -> SNSViewState? {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState? = currentState.get()
}
