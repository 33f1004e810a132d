/*
 * Holds the BusPayment for a shuttle-zone flow and turns the user's zone and payment-type choice
 * into a ready payment. setBusPayment must be called with a non-null payment before next, and it
 * also starts or restarts a 20-second timer that posts timerExpired. For shuttle payments, next
 * fetches the zone amount and updates the stored payment in place; for others it emits the payment
 * at once.
 */
package com.welvevan.transcard.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.network.ApiClient
import payment.BusPayment
import payment.PaymentType
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ShuttleFlowViewModel(private val app: Application) : BaseViewModel(app) {

    val actionState = MutableLiveData<Event<ActionState>>()
    val busPaymentEvent = MutableLiveData<Event<BusPayment>>()
    val failureMessage = MutableLiveData<Event<String>>()
    val timerExpired = MutableLiveData<Event<Boolean>>()

    private var busPayment: BusPayment? = null

    private var timerDisposable: Disposable? = null

    fun setBusPayment(busPayment: BusPayment?) {
        this.busPayment = busPayment

        // Because the previous timer is disposed first, each call restarts the full 20 seconds.
        timerDisposable?.dispose()
        // This subscription is passed to connect, so onCleared stops it.
        timerDisposable = Observable
                .timer(20, TimeUnit.SECONDS)
                .ioToUi()
                .subscribe {
                    timerExpired.value = Event(true)
                }
        connect(timerDisposable!!)
    }

    fun next(departureZoneLimit: Int, arrivalZoneLimit: Int, paymentType: PaymentType) {
        if (busPayment!!.amountInfo.isShuttle) {
            actionState.value = Event(ActionState.Processing)
            val zoneAmountSingle = ApiClient.instance
                    .busRepository()
                    .zoneAmount(busPayment!!.transportCode, departureZoneLimit, arrivalZoneLimit)
                    .ioToUi()

            connect(zoneAmountSingle.subscribe({ zoneAmountResponse ->
                actionState.value = Event(ActionState.Successful)

                // The stored object itself is updated, so later next calls start from these
                // values, and the emitted event holds the same instance.
                busPayment!!.let {
                    it.amountInfo.amount = zoneAmountResponse.amount
                    it.amountInfo.typiAmount = zoneAmountResponse.typiAmount
                    it.zone1 = departureZoneLimit
                    it.zone2 = arrivalZoneLimit
                    it.paymentType = paymentType

                    busPaymentEvent.value = Event(it)
                }
            }, {
                actionState.value = Event(ActionState.Failure)
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }))
        } else {
            // This branch makes no request and posts no action state; only the payment type
            // changes before the payment is emitted.
            busPayment!!.paymentType = paymentType
            busPaymentEvent.value = Event(busPayment!!)
        }
    }

}
