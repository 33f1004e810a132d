package com.ixrevan.sns.core

/**
 * Holds the access token the SDK sends with its requests; the server may hand out a new one.
 */
interface TokenProvider<T> {

    fun getToken(): T

    fun setToken(token: T)
}
