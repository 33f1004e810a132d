/*
 * Step after withAction that picks the state ending the event.
 */
package com.ixrevan.sns.core.analytics

internal interface ActionStateBuilder {
    fun markStarted(): PayloadStep
    fun markCompleted(): PayloadStep
    fun markFailed(): PayloadStep
}
