/*
 * Returns a new EventBuilder per call, so events never share segments.
 */
package com.ixrevan.sns.core.analytics

internal object AnalyticsFactory {

    fun create(ts: Long = System.currentTimeMillis()): AnalyticsBuilder = EventBuilder(ts)
}
