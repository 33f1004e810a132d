/*
 * Last data step: attach a payload, or go on to sending without one.
 */
package com.ixrevan.sns.core.analytics

internal interface PayloadStep {
    fun withPayload(payload: Map<String, Any?>): SendStep
    fun withPairs(vararg pairs: Pair<String, Any?>): SendStep
    fun toSender(): SendStep
}
