/*
 * A LiveData observer passes each event's content to the callback on first delivery only, skipping
 * null events and null content.
 */
package app.event

import androidx.lifecycle.Observer

class ObserverWrapper<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<ConsumableEvent<out T>?> {
    override fun onChanged(event: ConsumableEvent<out T>?) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }

    }
}
