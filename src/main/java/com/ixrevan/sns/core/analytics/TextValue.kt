package com.ixrevan.sns.core.analytics

/**
 * A part of an analytics activity name.
 */
interface TextValue {
    val text: String
}
