package com.ixrevan.sns.core.analytics

internal enum class Control(override val text: String) : TextValue {
    BottomSheet("bottomSheet"),
    RetryButton("retryButton")
}
