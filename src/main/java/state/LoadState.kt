/*
 * Enumerates the states a load can be in, from in progress to its outcomes.
 */
package state

enum class LoadState {
    Loading,
    Successful,
    Failure,
    Empty
}
