/*
 * Lifecycle states that end an action event's activity string.
 */
package com.ixrevan.sns.core.analytics

internal enum class ActionState(override val text: String) : TextValue {
    Started("started"),
    Failed("failed"),
    Completed("completed")
}
