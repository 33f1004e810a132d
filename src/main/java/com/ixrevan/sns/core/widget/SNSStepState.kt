package com.ixrevan.sns.core.widget

/**
 * The state a step's icon shows; the icon view keeps it so its drawable state can follow it.
 */
enum class SNSStepState {
    INIT,
    PENDING,
    APPROVED,
    REJECTED
}

fun SNSImageView.setSnsStepState(state: SNSStepState) {
    stepState = state
}
