/*
 * Focus states: none, or lost or gained, each flagged as transient or not.
 */
package com.ixrevan.sns.videoident.chat

import androidx.annotation.Keep

@Keep
sealed class FocusStatus {

    object None : FocusStatus()

    data class Lost(val transient: Boolean) : FocusStatus()

    data class Gained(val transient: Boolean) : FocusStatus()
}
