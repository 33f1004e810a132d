/*
 * Holds the log tag for video identification code; @Keep stops shrinkers removing it.
 */
package com.ixrevan.sns.videoident

import androidx.annotation.Keep

@Keep
object SNSVideoIdent {
    internal const val logTag = "SNSVideoIdent"
}
