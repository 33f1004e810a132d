package com.ixrevan.sns.core.domain.model

/**
 * Left and Right are the only subclasses, so exactly one of left and right is true for any value.
 */
sealed class Either<out L, out R> {
    val left get() = this is Left
    val right get() = this is Right

    /**
     * Represents the left side of [Either].
     */
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    /**
     * Represents the right side of [Either].
     */
    data class Right<out R>(val b: R) : Either<Nothing, R>()
}
