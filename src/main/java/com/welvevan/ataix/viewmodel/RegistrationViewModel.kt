/*
 * Submits a registration password and reports the outcome through showLoading, successAuth and a
 * failureMessage event. The nested factory lets a ViewModelProvider build the model with the
 * Application.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.request.PasswordRequest
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class RegistrationViewModel(
    app: Application,
) : BaseViewModel(app) {

    val showLoading = MutableLiveData<Boolean>()
    /**
     * Only ever set to true; a failed registration leaves it untouched.
     */
    val successAuth = MutableLiveData<Boolean>()

    fun registration(password:String){
        showLoading.value = true
        ioToUi(repository.registration(PasswordRequest(password)))
            .subscribe(
                {
                    showLoading.value = false
                    successAuth.value = true
                },
                {
                    showLoading.value = false
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                }
            ).connect()
    }


    class RegistrationViewModelFactory(private val app: Application) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegistrationViewModel(app) as T
        }
    }
}
