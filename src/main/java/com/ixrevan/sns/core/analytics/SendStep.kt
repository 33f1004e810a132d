package com.ixrevan.sns.core.analytics

internal interface SendStep {
    fun send(immediately: Boolean = false)
}
