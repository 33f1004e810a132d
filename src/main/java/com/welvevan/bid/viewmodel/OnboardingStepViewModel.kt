/*
 * Backs the onboarding step screen: it starts a pulling request when it is created, chooses which
 * status to open next, and holds a conditions flag.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvevan.common.models.VerificationStatus
import onboarding.OnboardingSdk
import app.event.ConsumableEvent as Resource

class OnboardingStepViewModel(app: Application) : BaseViewModel(app) {

    val nextStep = MutableLiveData<Resource<VerificationStatus>>()

    val conditions: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        connect(
            OnboardingSdk.instance
                .pullingRepository()
                .mcDuckExecute()
                .ioToUi()
                .subscribe({}, { it.printStackTrace() })
        )
    }

    fun openCard() {
        var status = OnboardingSdk.instance.onboardingStatus()
        // A CONFIRM status with no stored ID number is published as INIT instead.
        if (status == VerificationStatus.CONFIRM &&
            OnboardingSdk.instance.bidProvider().getIdNumber() == null
        ) {
            status = VerificationStatus.INIT
        }
        nextStep.value = Resource(status)
    }

    fun toggleConditions() {
        // The !! depends on conditions starting as false and never being set to null in this
        // class.
        conditions.postValue(!conditions.value!!)
    }
}
