/*
 * Returns the state fixed at construction and ignores the current state passed in.
 */
package com.ixrevan.sns.presentation.screen.verification

class ReviewedStatusProvider(
    private val state: ApplicantStatusState
) : suspend (ApplicantStatusState) -> ApplicantStatusState {

    override suspend operator fun invoke(current: ApplicantStatusState): ApplicantStatusState {
        return state
    }
}
