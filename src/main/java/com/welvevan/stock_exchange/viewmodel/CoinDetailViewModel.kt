/*
 * Backs a coin detail screen by loading data through repository() and ioToUi() and writing each
 * result into a MutableLiveData field the screen observes. updateInfo() runs on construction: it
 * sets viewState to Loading, and loadCurrencyInfo() later moves it to Successful or Failure, while
 * wallet state and history presence load in separate subscriptions. startUpdates() and
 * stopUpdates() bracket a 3-second poll that repeats only loadCurrencyInfo(). The latest reply is
 * kept in currency, which the link methods and getCurrencyInfo() read.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.DseAnalytics
import app.cashout.StockCurrency
import app.cashout.TimeFrame
import app.wallet.WalletState
import state.ViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CoinDetailViewModel(app: Application, private val coinCode: String) : BaseViewModel(app) {
    val showLoading = MutableLiveData<Boolean>()
    val viewState = MutableLiveData<ViewState>()
    val walletState = MutableLiveData<WalletState>()
    val currency = MutableLiveData<StockCurrency>()

    /**
     * Set only when the matching link is non-empty, so an observer never receives a null or empty
     * link from these methods.
     */
    val openFounderLink = MutableLiveData<String>()
    val openCompanyLink = MutableLiveData<String>()

    val showHistory = MutableLiveData<Boolean>()
    val chartData = MutableLiveData<List<Float>>()

    /**
     * Starts as null and is read as false by toggleDescriptionExpanded().
     */
    val descriptionExpanded = MutableLiveData<Boolean>()

    /**
     * Holds the polling timer subscription, kept apart from connect() so it can be cancelled on
     * its own.
     */
    private var updatesDisposable: Disposable? = null
    /**
     * Holds the one currency request, so loadCurrencyInfo() can check it before starting another.
     */
    private var currencyInfoDisposable: Disposable? = null

    init {
        updateInfo()
    }

    fun isBuyTooltipShown() = prefs().isBuyTooltipShown()

    fun setBuyTooltipShown(isTooltipShown: Boolean) = prefs().setBuyTooltipShown(isTooltipShown)

    fun loadChartData(timeFrame: TimeFrame) {
        showLoading.value = true
        connect(
            repository()
                .getChartData(coinCode, timeFrame.value)
                .ioToUi()
                .subscribe({ map ->
                    val data = ArrayList<Float>()
                    // toSortedMap() orders entries by their keys' natural order, so keys "b" then
                    // "a" become points a, b.
                    for (entry in map.toSortedMap()) {
                        // Entries whose v is not a list are skipped, so the series can be shorter
                        // than the map.
                        val list = entry.value.v as? List<String> ?: continue
                        data.add(list[0].toFloat())
                    }
                    // A lone point is repeated so the series has two values
                    if (data.size == 1) {
                        data.add(data[0])
                    }
                    chartData.value = data
                    showLoading.value = false
                }) {
                    // On failure an empty list replaces any earlier chart, and the loading flag is
                    // cleared on both paths.
                    chartData.value = ArrayList()
                    showLoading.value = false
                    it.printStackTrace()
                }
        )
    }

    fun updateInfo() {
        viewState.value = ViewState.Loading
        loadCurrencyInfo()
        connect(
            repository()
                .getWalletState()
                .ioToUi()
                .subscribe({
                    walletState.value = it
                }, {
                    it.printStackTrace()
                })
        )

        connect(
            repository()
                .getHistory(coinCode)
                .ioToUi()
                .subscribe({
                    // True only when the history result has at least one element.
                    showHistory.value = !it.isEmpty()
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun toggleDescriptionExpanded() {
        // A null value counts as false, so the first toggle gives true.
        descriptionExpanded.value = !(descriptionExpanded.value ?: false)
    }

    fun getCurrencyInfo() = currency.value

    private fun loadCurrencyInfo() {
        // A request still running is left to finish, so a reply slower than a tick is not dropped;
        // only the latest request is kept, not one per tick.
        if (currencyInfoDisposable?.isDisposed == false) return
        currencyInfoDisposable =
            repository()
                .getCurrencyInfo(coinCode)
                .ioToUi()
                .subscribe({
                    viewState.value = ViewState.Successful
                    currency.value = it
                }, {
                    viewState.value = ViewState.Failure
                    it.printStackTrace()
                })
    }

    fun startUpdates() {
        // Cancelling any earlier timer first means calling this twice still leaves one timer
        // running.
        updatesDisposable?.dispose()
        // Loads at once, because interval() first emits only after 3 seconds.
        loadCurrencyInfo()
        // Reload whenever the 3-second source emits
        updatesDisposable = Observable
            .interval(3, TimeUnit.SECONDS)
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

    fun openFounderLink() {
        val founderLink = currency.value?.info?.founderLink
        if (!founderLink.isNullOrEmpty()) {
            DseAnalytics.openFounderLink()
            openFounderLink.value = currency.value?.info?.founderLink ?: ""
        }
    }

    fun openCompanyLink() {
        val companyLink = currency.value?.info?.companyLink
        if (!companyLink.isNullOrEmpty()) {
            DseAnalytics.openCompanyLink()
            openCompanyLink.value = currency.value?.info?.companyLink ?: ""
        }
    }

    class CoinDetailViewModelFactory(private val app: Application, private val coinCode: String)
        : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because the factory ignores modelClass and always builds a
         * CoinDetailViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CoinDetailViewModel(app, coinCode) as T
        }
    }
}
