/*
 * Interaction segments that EventBuilder appends after a control.
 */
package com.ixrevan.sns.core.analytics

internal enum class ControlAction(override val text: String) : TextValue {
    Clicked("clicked"),
    Checked("checked"),
    Unchecked("unchecked"),
    Expanded("expanded"),
    Collapsed("collapsed")
}
