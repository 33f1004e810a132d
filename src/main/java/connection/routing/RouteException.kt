package connection.routing

import java.io.IOException

/**
 * Thrown when a router was not able to allocate a socket connection. If multiple connectivity routes were
 * tried, and multiple failures occurred, the later failures are added to the first as suppressed exceptions.
 */
class RouteException(firstConnectException: IOException) : RuntimeException(firstConnectException) {
    /** The first exception encountered.  */
    val firstConnectException: IOException = firstConnectException

    /** The most recent exception encountered.  */
    var lastConnectException: IOException = firstConnectException
        private set

    /**
     * Each later failure is kept as suppressed on the first exception, which stays the cause; only
     * the newest is exposed as lastConnectException.
     */
    fun addConnectException(e: IOException) {
        firstConnectException.addSuppressed(e)
        lastConnectException = e
    }
}
