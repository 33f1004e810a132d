/*
 * Exposes the stored user id with a fixed suffix, read once at construction, and the account
 * status from one profile request. On failure userStatus stays null.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class UserProfileViewModel(app: Application) : BaseViewModel(app) {
    val userId = MutableLiveData(prefs.userId+"@accounts.example")

    val userStatus = MutableLiveData<String?>()


    init {
        ioToUi(repository.getProfile()).subscribe(
            {
                userStatus.value = it.accountStatus
            },
            {
                it.printStackTrace()
            }
        ).connect()
    }
}
