/*
 * Contract reporting whether logging is switched on.
 */
package bluetooth

internal interface LoggingConfig {
    fun isLoggingEnabled(): Boolean
}
