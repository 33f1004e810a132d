package state

/**
 * State of a running action, such as a trade request.
 */
enum class ActionState {
    Processing,
    Successful,
    Failure
}
