/*
 * Drives the password screens: repairPassword and signIn each raise showLoading, send the password
 * in a PasswordRequest through the repository, and report back through LiveData. A successful
 * repair publishes the returned link paired with the stored token on openLink. A successful
 * sign-in stores the returned token in prefs, then sets successAuth. Either failure clears
 * showLoading and posts a parsed message as a one-shot event on failureMessage.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvevan.ataix.StringResourceIds
import app.model.Cryptocurrency
import app.model.WalletState
import app.request.PasswordRequest
import state.LoadState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import io.reactivex.disposables.Disposable

class AuthViewModel(app: Application) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null

    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val successAuth: MutableLiveData<Boolean> = MutableLiveData()
    val openLink: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val viewState: MutableLiveData<LoadState> = MutableLiveData()
    val walletState: MutableLiveData<WalletState> = MutableLiveData()
    val currency: MutableLiveData<Cryptocurrency> = MutableLiveData()
    val showHistory: MutableLiveData<Boolean> = MutableLiveData()

    fun repairPassword(password: String, confirmation: String) {
        // Mismatched entries are rejected before showLoading is raised, so no request is sent and
        // the loading indicator is never turned on.
        if (password != confirmation) {
            failureMessage.value = Event(app.getString(StringResourceIds.password_not_equals))
            return
        }
        showLoading.value = true
        connect(
            ioToUi(repository().repairPassword(PasswordRequest(password) ))
                .subscribe(
                    { link: String ->
                        showLoading.value = false
                        openLink.value = Pair(link, prefs().getAtaixToken())
                    },
                    {
                        showLoading.value = false
                        failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                        it.printStackTrace()
                    }
                )
        )
    }

    fun signIn(password: String) {
        showLoading.value = true
        connect(
            ioToUi(repository().signIn(PasswordRequest(password)))
                .subscribe({
                    showLoading.value = false
                    // The token is saved before successAuth fires, so an observer that reacts by
                    // making token-bearing requests reads the new value.
                    prefs().setAtaixToken(it.ataixToken)
                    successAuth.value = true
                }, {
                    showLoading.value = false
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                })
        )
    }

}
