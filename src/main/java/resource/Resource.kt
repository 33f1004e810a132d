package resource

import state.ActionState

/**
 * An action's state with its result on success or its message on failure.
 */
class Resource<T> private constructor(
    val actionState: ActionState,
    val result: T?,
    val failureMessage: String?
) {
    companion object {
        fun <T> processing(): Resource<T> = Resource(ActionState.Processing, null, null)

        fun <T> successful(result: T): Resource<T> = Resource(ActionState.Successful, result, null)

        fun <T> failure(failureMessage: String): Resource<T> = Resource(ActionState.Failure, null, failureMessage)
    }
}
