/*
 * Logging contract with warn, debug and error levels, each tagged.
 */
package bluetooth

internal interface Logger {
    fun warn(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun error(tag: String, message: String, throwable: Throwable?)
}
