/*
 * SDK-level events, sent as msdk:<text> with no domain or screen.
 */
package com.ixrevan.sns.core.analytics

internal enum class SdkEvent(override val text: String) : TextValue {

    Init("init"),
    Dismiss("dismiss"),
    TrackingDisabled("trackingDisabled")
}
