package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import zj.b_2

/**
 * Exposes the push switch state per coin code; the two flags mirror the server's increase and
 * decrease settings.
 */
class PushSwitchViewModel(app: Application) : BaseViewModel(app) {
    private var updatesDisposable: b_2? = null

    val isIncreased = MutableLiveData<Boolean>()
    val isDecreased = MutableLiveData<Boolean>()

    fun loadSwitchInfo(coinCode: String) = connect(
        repository()
            .getStockPushState(coinCode)
            .ioToUi()
            .v({
                isIncreased.value = it.isStockIncreased
                isDecreased.value = it.isStockDecreased
            }, {
                it.printStackTrace()
            })
    )

    /**
     * Failures are only logged, so the flags keep their last loaded values after a rejected
     * change.
     */
    fun changeStateOption(coinCode: String, option: String) = connect(
        repository()
            .patchCoinPushState(coinCode, option)
            .ioToUi()
            .v({}, {
                it.printStackTrace()
            })
    )
}
