/*
 * Wraps a value as a Success or as a Failure that keeps the last known value beside its error.
 * Accessors can read either value, read only a success value, or rethrow.
 */
package com.ixrevan.sns.core.data.source.dynamic

sealed class Result<T> {
    companion object {
        fun <T> success(value: T) = Success(value)
        fun <T> failure(lastValue: T, throwable: Throwable) = Failure(throwable, lastValue)
    }

    fun exceptionOrNull(): Throwable? = (this as? Failure<T>)?.throwable

    fun isSuccess(): Boolean = getOrNull() != null

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> lastValue
    }

    fun successOrNull(): T? = (this as? Success<T>)?.value

    /**
     * A Failure always rethrows its throwable, even when it holds a last value. A Success holding
     * null throws IllegalStateException.
     */
    fun getOrThrow(): T = if (this is Failure) {
        throw throwable
    } else {
        getOrNull() ?: throw IllegalStateException("Required value was null.")
    }

    data class Failure<T>(val throwable: Throwable, val lastValue: T) : Result<T>()

    data class Success<T>(val value: T) : Result<T>()
}
