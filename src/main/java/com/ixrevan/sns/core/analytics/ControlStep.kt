/*
 * Step after withControl that picks the interaction ending the event.
 */
package com.ixrevan.sns.core.analytics

internal interface ControlStep {
    fun markClicked(): PayloadStep
    fun markExpanded(): PayloadStep
    fun markCollapsed(): PayloadStep
}
