/*
 * Drives a coin purchase screen. createOrder sends a buy order built from the stored token and the
 * caller's values, and loadWalletInfo fetches balances. Each request is wrapped by ioToUi,
 * subscribed with success and failure callbacks, then connect() is called. Results reach the UI
 * only through the LiveData fields, and errors become one-shot failureMessage events.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.request.OrderRequest
import app.data.OrderResponse
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class BuyCoinViewModel(app: Application) : BaseViewModel(app) {

    val showLoading = MutableLiveData<Boolean>()
    val navigateToResult = MutableLiveData<OrderResponse>()
    val balanceInfoCoin = MutableLiveData<String>()
    val balanceInfoKzt = MutableLiveData<String>()

    /**
     * The order side is fixed to "buy". showLoading is cleared in both callbacks, so the spinner
     * ends whether the order succeeds or fails.
     */
    fun createOrder(amount: Double, price: Double, coinCode: String, walletAddress: String){
        showLoading.value = true
        ioToUi(
            repository.createOrder(
                OrderRequest(
                    prefs.ataixToken,
                    amount,
                    price,
                    coinCode,
                    "buy",
                    walletAddress
                ),
            )
        ).subscribe(
            {
                showLoading.value = false
                navigateToResult.value = it.data
            },
            {
                it.printStackTrace()
                showLoading.value = false
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }
        ).connect()
    }

    /**
     * Starts two independent requests, one for the chosen coin and one for KZT, with no order
     * between them. A failure in one does not stop the other, so failureMessage can be set twice.
     */
    fun loadWalletInfo(coinCode: String){
        ioToUi(
            repository.getWalletByCodeInfo(
                coinCode,
                prefs.ataixToken
            ),
        ).subscribe(
            {
                balanceInfoCoin.value = it.balance.toString()
            },
            {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }
        ).connect()

        ioToUi(
            repository.getWalletByCodeInfo(
                "KZT",
                prefs.ataixToken
            ),
        ).subscribe(
            {
                balanceInfoKzt.value = it.balance.toString()
            },
            {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            }
        ).connect()
    }
}
