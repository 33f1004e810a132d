/*
 * Wraps a value so that getContentIfNotHandled yields it once and then null, while peekContent
 * always yields it.
 */
package app.event

open class ConsumableEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

}
