package com.welvevan.crypto_exchange.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.wallet.StateKind

class GetStartedViewModel(private val app: Application) : BaseViewModel(app) {
    val showGetStarted = MutableLiveData<Event<Boolean>>()
    val unreadCount = MutableLiveData<Event<Int>>()
    val failureMessage = MutableLiveData<Event<String>>()

    init {
        connect(ioToUi(repository().getStatus()).subscribe({ status ->
            val showed = status != StateKind.USED.value && !prefs().isIntroShowed()
            showGetStarted.value = Event(showed)
        }, {
            it.printStackTrace()
            failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
        }))
    }

    @SuppressLint("CheckResult")
    fun updateUnreadCount() {
        // Does nothing when there is no unread events source.
        unreadNotificationsEvents()?.let { notificationsUnreadEvents ->
            ioToUi(notificationsUnreadEvents)?.subscribe {
                // A null count is shown as 0.
                unreadCount.value = Event(it ?: 0)
            }
        }
    }
}
