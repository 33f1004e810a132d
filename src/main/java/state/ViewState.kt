package state

/**
 * Load state of an exchange screen's data: loading, shown, or failed.
 */
enum class ViewState {
    Loading,
    Successful,
    Failure
}
