/*
 * Leading segment after msdk, which separates screen events from action events.
 */
package com.ixrevan.sns.core.analytics

internal enum class Domain(override val text: String) : TextValue {

    Ui("ui"),
    PrimaryAction("op")
}
