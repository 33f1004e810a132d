package com.ixrevan.sns.core.analytics

internal enum class NavigationAction(override val text: String) : TextValue {
    Open("open"),
    Appear("appear"),
    Cancel("cancel"),
    Close("close")
}
