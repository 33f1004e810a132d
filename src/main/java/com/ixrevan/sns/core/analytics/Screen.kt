package com.ixrevan.sns.core.analytics

enum class Screen(override val text: String) : TextValue {
    Other("other")
}
