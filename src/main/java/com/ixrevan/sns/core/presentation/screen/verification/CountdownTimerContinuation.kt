package com.ixrevan.sns.core.presentation.screen.verification

import kotlinx.coroutines.delay

internal suspend fun SNSVerificationStepViewModel.countdownTimer(config: SNSVerificationStepViewModel.State) {
    // Counts down once per second, then clears the timer state
    for (i in config.timer downTo 0) {
        // A timer of 3 emits 3, 2, 1, 0, which takes about four seconds.
        setState(config.copy(timer = i))
        setStep(SNSVerificationStepViewModel.Step.VERIFY_CODE)
        delay(1000)
    }
    setState(null)
}
