/*
 * Declares a suspending add for one payload that returns a Boolean.
 */
package com.ixrevan.log.cacher

interface PayloadProcessor<Payload> {

    suspend fun add(payload: Payload): Boolean
}
