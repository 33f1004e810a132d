/*
 * Loads the order list for one currency code, sending the stored token with it in an
 * OrdersRequest, and publishes the list on orders; a failure leaves orders unchanged and posts a
 * parsed message on failureMessage.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.OrderResponse
import app.request.OrdersRequest
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class OrdersViewModel(app: Application): BaseViewModel(app) {

    val orders: MutableLiveData<List<OrderResponse>> = MutableLiveData()

    fun loadOrders(currencyCode: String) {
        connect(ioToUi(repository().getOrders(
            OrdersRequest(prefs().getAtaixToken(), currencyCode)
        )).subscribe({
            orders.value = it
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

}
