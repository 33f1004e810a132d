/*
 * Keeps the increase and decrease flags of a coin's push state in LiveData. loadSwitchInfo reads
 * both flags from the repository, and changeStateOption sends one change. Each request goes
 * through ioToUi and is handed to connect.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class CoinPushViewModel(app: Application) : BaseViewModel(app) {

    private var updatesDisposable: Disposable? = null

    /**
     * Both flags stay null until the first successful load, and then one response sets them
     * together.
     */
    val isIncreased = MutableLiveData<Boolean>()
    val isDecreased = MutableLiveData<Boolean>()

    /**
     * The result is ignored; on an error the flags are reloaded from the server, so a rejected
     * change does not stay shown.
     */
    fun changeStateOption(option: String, coinCode:String) {
        connect(
            repository().patchCoinPushState(coinCode, option)
                .ioToUi()
                .subscribe(
                    { },
                    { error ->
                        error.printStackTrace()
                        loadSwitchInfo(coinCode)
                    }
                )
        )
    }

    /**
     * Errors are only printed, so the values shown before stay in place.
     */
    fun loadSwitchInfo(coinCode: String) {
        connect(
            repository().getCoinPushState(coinCode)
                .ioToUi()
                .subscribe(
                    { success ->
                        isIncreased.value =success.isCoinIncreased
                        isDecreased.value =success.isCoinDecreased
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
        )
    }
}
