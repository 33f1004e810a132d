/*
 * Requests the getStarted response once, when the view model is created, and wraps the result in a
 * one-shot event. On success it also marks the intro as shown in prefs. Errors become a parsed
 * one-shot message.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import app.cashout.response.StartedResponse

class WelcomeViewModel(
    private val app: Application
) : BaseViewModel(app) {

    val currencies = MutableLiveData<Event<StartedResponse>>()
    val failureMessage = MutableLiveData<Event<String>>()

    init {
        repository()
            .getStarted()
            .ioToUi()
            .subscribe({
                // The flag is set only on success, so a failed request leaves it unchanged.
                prefs().setIntroShowed(true)
                currencies.value = Event(it)
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }).connect()
    }
}
