/*
 * Phases that a view model reports while one request runs.
 */
package com.welvevan.transcard.viewmodel

enum class ActionState {
    Processing,
    Successful,
    Failure
}
