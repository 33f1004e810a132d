/*
 * Places sell orders and loads balances for the order screen. createOrder sets showLoading to
 * true, sends the request, and clears it on either outcome. It then publishes the response data to
 * navigateToResult or a parsed error to failureMessage. loadWalletInfo starts two independent
 * lookups, one for the given symbol and one for KZT, each filling its own balance string.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.DataResponse
import app.data.OrderResponse
import app.request.OrderRequest
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event

class OrderWalletViewModel(app: Application) : BaseViewModel(app) {

    val showLoading = MutableLiveData<Boolean>()
    val navigateToResult = MutableLiveData<OrderResponse>()
    val balanceInfoCoin = MutableLiveData<String>()
    val balanceInfoKzt = MutableLiveData<String>()

    fun createOrder(quantity: Double, price: Double, symbol: String, confirmationCode: String) {
        showLoading.value = true

        // The side is always "sell". Quantity, price and symbol go into the request exactly as
        // given, along with the stored token and the confirmation code.
        val disposable = repository()
            .createOrder(OrderRequest(prefs().ataixToken, quantity, price, symbol, "sell", confirmationCode))
            .ioToUi()
            .subscribe({ response: DataResponse<OrderResponse> ->
                showLoading.value = false
                navigateToResult.value = response.data
            }, { throwable ->
                throwable.printStackTrace()
                showLoading.value = false
                failureMessage.value = Event(ErrorMessageParser.parseMessage(throwable, app))
            })
        connect(disposable)
    }

    /**
     * Neither lookup waits for the other, and a failure in one does not stop the other. Each
     * lookup can post its own failure message.
     */
    fun loadWalletInfo(symbol: String) {
        val disposableSymbol = repository().getWalletByCodeInfo(symbol, prefs().ataixToken)
            .ioToUi()
            .subscribe({ wallet -> balanceInfoCoin.value = wallet.balance.toString() },
                { throwable ->
                    throwable.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(throwable, app))
                })

        val disposableKzt = repository().getWalletByCodeInfo("KZT", prefs().ataixToken)
            .ioToUi()
            .subscribe({ wallet -> balanceInfoKzt.value = wallet.balance.toString() },
                { throwable ->
                    throwable.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(throwable, app))
                })

        connect(disposableSymbol)
        connect(disposableKzt)
    }
}
