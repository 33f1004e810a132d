/*
 * IOException thrown when an HTTP/2 stream is reset; @JvmField exposes errorCode to Java as a
 * plain field.
 */
package okhttp3.internal.http2

import java.io.IOException

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
