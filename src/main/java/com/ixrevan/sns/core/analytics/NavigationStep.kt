/*
 * Step after asNavigation that picks the mark ending the event.
 */
package com.ixrevan.sns.core.analytics

internal interface NavigationStep {
    fun markOpen(): PayloadStep
    fun markAppear(): PayloadStep
    fun markCancel(): PayloadStep
    fun markClose(): PayloadStep
}
