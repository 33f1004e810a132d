/*
 * Fetches details for one fiat code, sending the stored token with the request, and publishes the
 * address as text on fiatAddress; a failure leaves fiatAddress unchanged and posts a parsed
 * message on failureMessage.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class FiatInfoViewModel(app: Application): BaseViewModel(app) {

    val fiatAddress: MutableLiveData<String> = MutableLiveData()

    fun loadFiatInfo(fiatCode: String) {
        connect(ioToUi(repository().getFiatInfoByCode(fiatCode, prefs().getAtaixToken())).subscribe({
            fiatAddress.value = "${it.address}"
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

}
