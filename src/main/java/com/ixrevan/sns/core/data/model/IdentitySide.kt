package com.ixrevan.sns.core.data.model

/**
 * The side of an identity document a photo shows.
 */
enum class IdentitySide(val value: String) {
    Front("FRONT_SIDE"),
    Back("BACK_SIDE")
}
