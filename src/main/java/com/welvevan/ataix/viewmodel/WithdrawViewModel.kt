/*
 * Submits a withdrawal from a wallet. The amount string is parsed to a Double and wrapped with the
 * stored token, address and tag into a WithdrawRequest, which is sent under the wallet's code.
 * Success emits on successfullyOperation. Errors from parsing, from building the request and from
 * the request itself all become a parsed message on failureMessage.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Wallet
import app.request.WithdrawRequest
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class WithdrawViewModel(app: Application) : BaseViewModel(app) {

    val currency = MutableLiveData<Wallet>()
    val successfullyOperation = MutableLiveData<Unit>()

    fun withdraw(
        wallet: Wallet,
        address: String,
        amount: String?,
        tag: String?
    ) {
        // A null or blank amount returns silently, with no message posted.
        amount ?: return
        if (amount.isBlank()) return
        try {
            val amountDouble = amount.toDouble()
            val request = WithdrawRequest(
                prefs().ataixToken,
                address,
                amountDouble,
                tag
            )

            // A wallet with a null code is submitted under an empty string.
            val disposable = repository()
                .withdraw(wallet.code ?: "", request)
                .ioToUi()
                .subscribe({ successfullyOperation.value = Unit }, {
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                })
            connect(disposable)
        } catch (exception: Exception) {
            failureMessage.value = Event(ErrorMessageParser.parseMessage(exception, app))
            exception.printStackTrace()
        }
    }

    class WithdrawViewModelFactory(
        private val app: Application
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so this factory always builds a
            // WithdrawViewModel.
            return WithdrawViewModel(app) as T
        }
    }
}
