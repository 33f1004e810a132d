/*
 * Fetches the start response once in init and publishes it as an Event, or publishes an error
 * message from ErrorMessageParser instead.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import app.wallet.response.StartedResponse

class IntroViewModel(
    private val app: Application,
) : BaseViewModel(app) {

    val currencies = MutableLiveData<Event<StartedResponse>>()
    val failureMessage = MutableLiveData<Event<String>>()

    init {
        val o = repository().started.ioToUi()
        connect(
            o.subscribe({ start ->
                prefs().setIntroShowed(true)
                currencies.value = Event(start)
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }
}
