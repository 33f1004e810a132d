package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.event.ConsumableEvent as Event
import app.network.ApiClient
import errors.ErrorMessageParser
import payment.BusPayment

/**
 * Zone choice of a shuttle payment: asks the server for the fare between the chosen zones and
 * hands the payment, with zones and amounts set, on to confirmation.
 */
class ShuttleViewModel(private val app: Application, private val busPayment: BusPayment?) : BaseViewModel(app) {

    val actionState = MutableLiveData<Event<ActionState>>()
    val busPaymentEvent = MutableLiveData<Event<BusPayment>>()
    val failureMessage = MutableLiveData<Event<String>>()

    fun next(departureZone: Int, arrivalZone: Int) {
        val payment = busPayment!!
        actionState.value = Event(ActionState.Processing)
        connect(ApiClient.instance
                .busRepository()
                .zoneAmount(payment.transportCode, departureZone, arrivalZone)
                .ioToUi()
                .subscribe({ zoneAmount ->
                    actionState.value = Event(ActionState.Successful)
                    payment.amountInfo.amount = zoneAmount.amount
                    payment.amountInfo.typiAmount = zoneAmount.typiAmount
                    payment.zone1 = departureZone
                    payment.zone2 = arrivalZone
                    busPaymentEvent.value = Event(payment)
                }, {
                    actionState.value = Event(ActionState.Failure)
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                }))
    }

    class Factory(private val app: Application, private val busPayment: BusPayment?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShuttleViewModel(app, busPayment) as T
    }
}
