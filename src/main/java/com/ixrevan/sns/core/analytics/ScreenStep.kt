package com.ixrevan.sns.core.analytics

internal interface ScreenStep {
    fun withControl(control: Control): ControlStep
    fun asNavigation(): NavigationStep
}
