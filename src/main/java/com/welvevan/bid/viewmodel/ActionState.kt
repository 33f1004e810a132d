/*
 * Three states that view models report for an action: under way, succeeded, failed.
 */
package com.welvevan.bid.viewmodel

enum class ActionState {
    Processing,
    Successful,
    Failure
}
