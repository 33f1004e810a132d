/*
 * Keys of Analytics.globalState; their texts become payload keys in ScreenTracker events.
 */
package com.ixrevan.sns.core.analytics

internal enum class GlobalStatePayload(override val text: String) : TextValue {
    Screen("screen"),
    LevelName("levelName"),
    IdDocSetType("idDocSetType"),
    IdDocType("idDocType"),
    IdDocSubType("idDocSubType"),
    Country("country")
}
