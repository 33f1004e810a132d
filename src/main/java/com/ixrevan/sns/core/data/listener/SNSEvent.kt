package com.ixrevan.sns.core.data.listener

/**
 * What the SDK tells the host app about while a verification runs.
 */
sealed class SNSEvent {
    data class CountrySelected(val countryCode: String, val isManual: Boolean) : SNSEvent()
}
