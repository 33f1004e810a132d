package com.ixrevan.sns.core.common

/**
 * How a screen that is no [com.ixrevan.sns.core.presentation.base.SNSViewModel] screen (the
 * liveness check) ended: its step done, or left as there was nothing to do.
 */
sealed class FinishResult {

    class Success : FinishResult()

    class Dismissed : FinishResult()
}
