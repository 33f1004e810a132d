/*
 * Loads one ticket by id and exposes it as plain LiveData, together with a Loading, Successful or
 * Failure view state; only the error message is wrapped in an event.
 */
package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvevan.common.models.Ticket
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.network.ApiClient

class TicketViewModel(val app: Application) : BaseViewModel(app) {

    val viewState = MutableLiveData<TicketViewState>()
    val ticket = MutableLiveData<Ticket>()
    val failureMessage = MutableLiveData<Event<String>>()

    fun loadTicket(ticketId: String?) {
        viewState.value = TicketViewState.Loading

        val ticketSingle = ApiClient.instance
                .busRepository()
                .getTicket(ticketId)
                .ioToUi()

        connect(ticketSingle.subscribe({
            // viewState is set before ticket, so observers see Successful before the ticket value
            // arrives.
            viewState.value = TicketViewState.Successful
            ticket.value = it
        }, {
            it.printStackTrace()
            viewState.value = TicketViewState.Failure
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

}
