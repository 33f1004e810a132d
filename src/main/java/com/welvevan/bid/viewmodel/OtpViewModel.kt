/*
 * Backs the one-time code screen. It enables confirmation once the code has 6 characters, can
 * resend the code, and verifies it. Resend calls recovery init in the Recovery flow and otherwise
 * runs init again with the ID number saved by IdNumberViewModel. A successful verification hands
 * the code to the SDK, posts Successful and clears the saved ID number.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import onboarding.OnboardingFlow
import onboarding.OnboardingSdk
import app.event.ConsumableEvent as Resource
import errors.ErrorMessageParser

class OtpViewModel(private val app: Application) : BaseViewModel(app) {

    var code: String = ""

    val nextEnabled = MutableLiveData(false)

    val confirmActionState = MutableLiveData<Resource<ActionState>>()
    val resendActionState = MutableLiveData<Resource<ActionState>>()
    val failureMessage = MutableLiveData<Resource<String>>()

    private fun updateNextEnabled() {
        // postValue can be called from any thread; the new value lands on the main thread later,
        // not at once.
        nextEnabled.postValue(code.length == 6)
    }

    fun onCodeChanged(text: CharSequence) {
        code = text.toString()
        updateNextEnabled()
    }

    fun resend() {
        resendActionState.value = Resource(ActionState.Processing)
        // Next stays disabled while a resend is running and is recomputed from the current code
        // when the resend ends, whether it succeeds or fails.
        nextEnabled.postValue(false)

        val input = if (OnboardingSdk.instance.action() == OnboardingFlow.Recovery) {
            OnboardingSdk.instance.onboardingRepository().recoveryInit()
        } else {
            val idNumber = OnboardingSdk.instance.bidProvider().idNumber
            // This branch needs an ID number saved earlier; !! throws if it is null.
            OnboardingSdk.instance.onboardingRepository().init(idNumber!!)
        }

        connect(input
                .ioToUi()
                .subscribe({
                    resendActionState.value = Resource(ActionState.Successful)
                    updateNextEnabled()
                }, {
                    resendActionState.value = Resource(ActionState.Failure)
                    failureMessage.value = Resource(ErrorMessageParser.parseMessage(it, app))
                    updateNextEnabled()
                    it.printStackTrace()
                })
        )
    }

    fun verifyCode() {
        confirmActionState.value = Resource(ActionState.Processing)

        connect(OnboardingSdk.instance.onboardingRepository()
                .verifyCode(code)
                .doOnComplete {
                    // This sits upstream of observeOn, so it runs on the IO thread and finishes
                    // before the main-thread subscriber sees completion.
                    OnboardingSdk.instance.onBankOtpChanged(code)
                }
                .ioToUi()
                .subscribe({
                    confirmActionState.value = Resource(ActionState.Successful)
                    // The saved ID number is cleared only after a successful verification; a
                    // failure keeps it for a later resend.
                    OnboardingSdk.instance.bidProvider().idNumber = null
                }, {
                    confirmActionState.value = Resource(ActionState.Failure)
                    failureMessage.value = Resource(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                })
        )
    }

}
