package com.ixrevan.sns.core.analytics

/**
 * Primary actions tracked with AnalyticsBuilder.withAction.
 */
internal enum class Action(override val text: String) : TextValue
