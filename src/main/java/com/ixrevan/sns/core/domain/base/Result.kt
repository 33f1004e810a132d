/*
 * Runs one of two suspending callbacks on an Either, with the Left or Right value as the receiver.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.domain.model.Either

internal suspend fun <L : Any, R : Any> Either<L, R>.fold(
    onError: suspend L.() -> Unit,
    onSuccess: suspend R.() -> Unit
) {
    when (this) {
        is Either.Left -> {
            onError(a)
        }
        is Either.Right -> {
            onSuccess(b)
        }
    }
}
