/*
 * Extends PayloadProcessor with suspending calls that write one payload to an output stream and
 * read from an input stream.
 */
package com.ixrevan.log.cacher

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface StreamCacher<Payload> : PayloadProcessor<Payload> {

    @Throws(IOException::class)
    suspend fun writeTo(item: Payload, fileOutputStream: OutputStream)

    suspend fun readFrom(fileInputStream: InputStream): Boolean
}
