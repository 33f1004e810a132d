package com.welvevan.ataix.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.VerificationStatus
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class MainViewModel(app: Application) : BaseViewModel(app) {
    val unreadCount = MutableLiveData<Event<Int>>()

    val sumsubToken = MutableLiveData<String?>()

    val verificationLink = MutableLiveData<Pair<String, String?>>()


    init {
        // When no account exists yet, loadData runs twice during init, so createAccount can be
        // requested twice before either request completes.
        if (!prefs.isUserCreated){
            loadData()
        }
        // Errors are only logged here, so a failure leaves prefs.initFirstPurchase unchanged and
        // the request runs again on the next creation.
        ioToUi(repository.initFirstPurchase()).subscribe(
            {
                prefs.initFirstPurchase = true
            },
            { t ->
                t.printStackTrace()
            }
        ).connect()

        checkUserStatus()
        loadData()
    }


    fun checkUserStatus(){
        // Without an ataix token, any earlier status, including VERIFIED, is reset to CREATED
        // before the check below.
        if (prefs.ataixToken.isEmpty()) status.value = VerificationStatus.CREATED

        // A VERIFIED status is kept without a network call, and any other status with a token is
        // refreshed through getAccountInfo.
        if (status.value != VerificationStatus.VERIFIED){
            if (prefs.ataixToken.isEmpty()){
                status.value = VerificationStatus.CREATED
            }else{
                getAccountInfo()
            }
        }else{
            status.value = VerificationStatus.VERIFIED
        }
    }

    fun loadData(){
        if (prefs.isUserCreated){
        }else{
            ioToUi(repository.createAccount()).subscribe(
                {
                    prefs.isUserCreated = true
                },
                { t ->
                    t.printStackTrace()
                    failureMessage.value =  Event(ErrorMessageParser.parseMessage(t, app))
                }
            ).connect()
        }
    }

    @SuppressLint("CheckResult")
    fun updateUnreadCount() {
        unreadNotificationsEvents()?.let {
            ioToUi(it)?.subscribe {
                // A null count is shown as zero, and each value is wrapped in a new Event so that
                // it is delivered again.
                unreadCount.value = Event(it ?: 0)
            }
        }
    }

}
