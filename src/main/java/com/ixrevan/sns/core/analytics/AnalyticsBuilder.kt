/*
 * Entry step of an event: start from a screen, an action, or an SDK event.
 */
package com.ixrevan.sns.core.analytics

internal interface AnalyticsBuilder {
    fun withScreen(screen: Screen): ScreenStep
    fun withAction(action: Action): ActionStateBuilder
    fun withSdkEvent(event: SdkEvent): PayloadStep
}
