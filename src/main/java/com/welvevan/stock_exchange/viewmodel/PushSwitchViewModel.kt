/*
 * Reads and changes a coin's push-state flags. loadSwitchInfo() copies the increased and decreased
 * flags from repository() into two LiveData fields, and changeStateOption() sends one option to
 * the server. Neither method stores the coin code, so each call must pass it.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class PushSwitchViewModel(app: Application) : BaseViewModel(app) {
    private var updatesDisposable: Disposable? = null

    val isIncreased = MutableLiveData<Boolean>()
    val isDecreased = MutableLiveData<Boolean>()

    fun loadSwitchInfo(coinCode: String) = connect(
        repository()
            .getStockPushState(coinCode)
            .ioToUi()
            .subscribe({
                // Both flags are set together from the same reply.
                isIncreased.value = it.isStockIncreased
                isDecreased.value = it.isStockDecreased
            }, {
                it.printStackTrace()
            })
    )

    /**
     * Failures are logged and the flags are reloaded from the server after a rejected
     * change.
     */
    fun changeStateOption(coinCode: String, option: String) = connect(
        repository()
            .patchCoinPushState(coinCode, option)
            .ioToUi()
            .subscribe({}, {
                it.printStackTrace()
                loadSwitchInfo(coinCode)
            })
    )
}
