/*
 * Exposes two one-shot events: whether the get-started intro should show, from a repository status
 * read once at construction, and the unread notification count, which updateUnreadCount pulls from
 * the shared subject.
 */
package com.welvevan.stock_exchange.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.cashout.ItemStatus

class NotificationsViewModel(
    private val app: Application
) : BaseViewModel(app) {

    val unreadCount = MutableLiveData<Event<Int>>()
    val showGetStarted = MutableLiveData<Event<Boolean>>()

    val failureMessage = MutableLiveData<Event<String>>()

    init {
        // For example, a status other than USED with the intro not yet shown yields true; if
        // either condition fails, it yields false.
        connect(repository().getStatus()
            .ioToUi()
            .subscribe({ status ->
                          showGetStarted.value = Event((status != ItemStatus.USED.value) && !prefs().isIntroShowed())
                       },
                       {
                           it.printStackTrace()
                           failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                       }))
    }

    @SuppressLint("CheckResult")
    fun updateUnreadCount() {
        // The returned Disposable is discarded, hence the CheckResult suppression; a null subject
        // skips the call, and a null count is sent as 0.
        unreadNotificationsEvents()
            ?.ioToUi()
            ?.subscribe { unreadCount.value = Event(it ?: 0) }
    }
}
