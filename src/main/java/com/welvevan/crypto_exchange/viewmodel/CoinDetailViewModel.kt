/*
 * Backs a coin detail screen by loading one coin's data, chosen by coinCode, from repository() and
 * publishing it through LiveData fields. Construction runs updateInfo, which marks the view as
 * Loading and requests the currency info, wallet state and trade history. startUpdates then
 * re-requests the currency info every three seconds until stopUpdates. loadCurrencyInfo is the
 * only path that moves viewState to Successful or Failure. Its disposable guard keeps at most one
 * such request in flight across the first load and the polling.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvents
import app.wallet.response.ChartEntry
import state.ViewState as CoinViewState
import app.wallet.ChartInterval
import app.wallet.Cryptocurrency
import app.wallet.WalletState
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CoinDetailViewModel(app: Application, private val coinCode: String) : BaseViewModel(app) {
    val viewState = MutableLiveData<CoinViewState>()
    val walletState = MutableLiveData<WalletState>()
    val currency = MutableLiveData<Cryptocurrency>()
    val openFounderLink = MutableLiveData<String>()

    val showHistory = MutableLiveData<Boolean>()
    val chartData = MutableLiveData<List<Float>>()
    val descriptionExpanded = MutableLiveData<Boolean>()

    val showLoading = MutableLiveData<Boolean>()

    val currencyInfo: Cryptocurrency?
        get() = currency.value

    /**
     * Read and written through prefs() rather than held in this object, so the flag lives longer
     * than the view model.
     */
    var isBuyTooltipShown: Boolean
        get() {
            return prefs().isBuyTooltipShown()
        }
        set(value) {
            prefs().setBuyTooltipShown(value)
        }

    private var updatesDisposable: Disposable? = null
    private var currencyInfoDisposable: Disposable? = null

    init {
        updateInfo()
    }

    /**
     * Calling again disposes the previous timer first, so repeated calls never stack timers; the
     * direct load covers the three seconds before the interval's first tick.
     */
    fun startUpdates() {
        updatesDisposable?.dispose()
        loadCurrencyInfo()

        // Refresh the currency info every 3 seconds
        updatesDisposable = Observable.interval(3, TimeUnit.SECONDS)
            .ioToUi()
            .subscribe {
                loadCurrencyInfo()
            }
    }

    fun stopUpdates() {
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    override fun onCleared() {
        currencyInfoDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Only the currency-info request changes viewState; wallet or history failures are just
     * printed and leave the screen in whatever state that request set.
     */
    fun updateInfo() {
        viewState.value = CoinViewState.Loading
        loadCurrencyInfo()
        connect(
            repository().getWalletState()
                .ioToUi()
                .subscribe(
                        {
                            walletState.value = it
                        },
                        {
                            it.printStackTrace()
                        }
                )
        )

        connect(
                repository().getHistory(coinCode)
                        .ioToUi()
                        .subscribe(
                                {
                                    showHistory.value = it.isNotEmpty()
                                },
                                {
                                    it.printStackTrace()
                                }
                        )
        )
    }

    private fun loadCurrencyInfo() {
        // A request still running is left to finish, so a reply slower than a tick is not dropped;
        // only the latest request is kept, not one per tick.
        if (currencyInfoDisposable?.isDisposed == false) return
        currencyInfoDisposable =
                repository().getCurrencyInfo(coinCode)
                        .ioToUi()
                        .subscribe(
                                {
                                    viewState.value = CoinViewState.Successful
                                    currency.value = it
                                },
                                {
                                    viewState.value = CoinViewState.Failure
                                    it.printStackTrace()
                                }
                        )
    }

    /**
     * The source map is copied into a TreeMap so points come out in ascending string order of
     * their keys. Each entry with a non-null v adds the first element of that list, read as a
     * String and parsed to a float.
     */
    fun loadChartData(interval: ChartInterval) {
        var entries = emptyList<Float>()
        showLoading.value = true
        connect(
            repository().getChartData(coinCode, interval.value)
                .ioToUi()
                .subscribe(
                    { source ->
                        val data = TreeMap<String, ChartEntry>()
                        data.putAll(source)

                        data.forEach { entry ->
                            entry.value.v?.let {
                                entries += ((it as List<*>)[0] as String).toFloat()
                            }
                        }

                        // A single point is repeated so the chart has two values
                        if (entries.size == 1) {
                            // For example, a single entry whose v is ["1.5"] yields [1.5, 1.5],
                            // while no usable entries leaves the list empty.
                            entries += entries[0]
                        }

                        chartData.value = entries
                        showLoading.value = false
                    },
                    {
                        // Publishes entries as it stands and hides the loader, so the spinner does
                        // not stay on after an error.
                        chartData.value = entries
                        showLoading.value = false
                        it.printStackTrace()
                    }
                )
        )
    }

    fun openFounderLink() {
        // The analytics event and the post to openFounderLink happen only when the current
        // currency has a non-empty founder link.
        if (!currency.value?.info?.founder_link.isNullOrEmpty()) {
            AnalyticsEvents.openFounderLink()
            this.openFounderLink.value = currency.value?.info?.founder_link ?: ""
        }
    }

    fun toggleDescriptionExpanded() {
        // Elvis binds tighter than ==, so a null value counts as false and the first call sets
        // true; each later call flips the value.
        descriptionExpanded.value = descriptionExpanded.value ?: false == false
    }

    class CoinDetailViewModelFactory(private val app: Application, private val coinCode: String) : ViewModelProvider.Factory {

        /**
         * Every request gets a CoinDetailViewModel whatever modelClass asks for, hence the
         * unchecked cast.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CoinDetailViewModel(app, coinCode) as T
        }

    }
}
