/*
 * Sends the payment request for a prepared BusPayment and reports the outcome through LiveData
 * events. pay posts Processing, and then, on the main thread, either Successful followed by the
 * payment carrying its transaction id, or Failure followed by a parsed error message. A 20-second
 * timer started at construction posts timerExpired independently of any payment.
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
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class BusPaymentViewModel(private val app: Application) : BaseViewModel(app) {

    val actionState = MutableLiveData<Event<ActionState>>()
    val busPayment = MutableLiveData<Event<BusPayment>>()
    val failureMessage = MutableLiveData<Event<String>>()
    val timerExpired = MutableLiveData<Event<Boolean>>()

    private var timerDisposable: Disposable? = null

    init {
        timerDisposable?.dispose()
        // Fires timerExpired after 20 seconds; this timer is registered through connect, so
        // clearing the view model stops it.
        timerDisposable = Observable.timer(20, TimeUnit.SECONDS)
                .ioToUi()
                .subscribe {
                    timerExpired.value = Event(true)
                }
        connect(timerDisposable!!)
    }

    /**
     * Chooses the repository call by paymentType, and the Card call also sends the token from
     * apiClient. A null paymentType, or a null token for Card, throws here, inside pay, before any
     * subscription exists.
     */
    private fun payBus(busPayment: BusPayment): Single<String> {
        val apiClient = ApiClient.instance
        return when (busPayment.paymentType!!) {
            PaymentType.Card -> {
                apiClient.busRepository()
                        .payCard(
                                mcDuckToken = apiClient.mcDuckToken()!!,
                                transportCode = busPayment.transportCode,
                                amount = busPayment.amountInfo.amount,
                                zone1 = busPayment.zone1,
                                zone2 = busPayment.zone2
                        )
            }
            PaymentType.Sms -> {
                apiClient.busRepository()
                        .paySms(
                                transportCode = busPayment.transportCode,
                                amount = busPayment.amountInfo.amount,
                                zone1 = busPayment.zone1,
                                zone2 = busPayment.zone2
                        )
            }
        }
    }

    fun pay(busPayment: BusPayment) {
        actionState.value = Event(ActionState.Processing)

        val paySingle = payBus(busPayment)
                .ioToUi()

        connect(paySingle.subscribe({
            // The state is posted before the payment, so an observer hides progress before it
            // reacts to the result.
            actionState.value = Event(ActionState.Successful)

            // Writes the returned transaction id into the caller's own BusPayment object and emits
            // that same instance.
            busPayment.transactionId = it
            this@BusPaymentViewModel.busPayment.value = Event(busPayment)
        }, {
            it.printStackTrace()
            actionState.value = Event(ActionState.Failure)
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

}
