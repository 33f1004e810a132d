/*
 * Display data for one step, with a nullable icon, title and button text plus a required state.
 */
package com.ixrevan.sns.videoident.presentation

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SNSStepViewItem(
    val icon: String?,
    val title: CharSequence?,
    val state: State,
    val buttonText: CharSequence?
) {
    enum class State {
        DEFAULT,
        SELECTED,
        DONE
    }
}
