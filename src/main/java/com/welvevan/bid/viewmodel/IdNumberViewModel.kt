/*
 * Tracks the typed ID number and a US-citizen flag to decide whether Next is enabled, and starts
 * onboarding with that number. On success the number is saved on the SDK's bid provider for later
 * steps and Successful is posted. On error, Failure and a parsed message are posted.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import onboarding.OnboardingSdk
import app.event.ConsumableEvent as Resource
import errors.ErrorMessageParser

class IdNumberViewModel(private val app: Application) : BaseViewModel(app) {

    var idNumber = ""
    var isUsaCitizen = false
    val nextEnabled = MutableLiveData(false)
    val actionState = MutableLiveData<Resource<ActionState>>()
    val failureMessage = MutableLiveData<Resource<String>>()


    private fun updateNextEnabled() {
        // Next is enabled only for exactly 12 characters and no US citizenship; a 12-character
        // number with the flag set stays disabled.
        nextEnabled.value = idNumber.length == 12 && !isUsaCitizen
    }

    fun initOnboarding() {
        actionState.value = Resource(ActionState.Processing)

        connect(OnboardingSdk.instance.onboardingRepository()
                .init(idNumber)
                .ioToUi()
                .subscribe({
                    // The number is saved before Successful is posted, so observers reacting to
                    // success can already read it; OtpViewModel.resend reads it back.
                    OnboardingSdk.instance.bidProvider().idNumber = idNumber
                    actionState.value = Resource(ActionState.Successful)
                }, {
                    actionState.value = Resource(ActionState.Failure)
                    failureMessage.value = Resource(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                })
        )

    }

    fun onIdNumberChanged(text: CharSequence) {
        idNumber = text.toString()
        updateNextEnabled()
    }

    fun onUsaCitizenChanged(boolean: Boolean) {
        isUsaCitizen = boolean
        updateNextEnabled()
    }

}
