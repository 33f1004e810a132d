/*
 * Backs a coin details screen and gates buying and selling on the user's verification status. On
 * creation it copies the stored user status into status, then loads account info, the coin's
 * currency info and the wallet state, reporting progress through viewState. Buy and sell clicks go
 * through checkStatusAndNavigate, which picks a sign-in prompt, a verify dialog, a verification
 * request or navigation. startUpdates and stopUpdates poll the currency info every 3 seconds. That
 * polling subscription is kept in updatesDisposable and not passed to connect, so only stopUpdates
 * or a later startUpdates disposes it.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.CoinDetails
import app.model.VerificationStatus
import app.model.WalletState
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import state.LoadState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CoinDetailsViewModel(
    app: Application,
    private val coinCode: String
) : BaseViewModel(app) {

    /*****
     * Live data
     */
    val showLoading = MutableLiveData<Boolean>()
    val showSignIn = MutableLiveData<Unit>()
    val showVerifyDialog = MutableLiveData<Unit>()
    val showKycDialog = MutableLiveData<Pair<String, String>>()
    val showAgreementDialog = MutableLiveData<Pair<String, String>>()
    val navigateToTransaction = MutableLiveData<Boolean>()
    val viewState = MutableLiveData<LoadState>()
    val walletState = MutableLiveData<WalletState>()
    val currency = MutableLiveData<CoinDetails>()

    /***
     * Updates
     */
    private var updatesDisposable: Disposable? = null

    /**
     * Status is seeded from preferences before any loading, so click handling has a value to
     * branch on straight away.
     */
    init {
        status.value = prefs().userStatus
        getAccountInfo()
        updateInfo()
    }

    /***
     * Load currency info
     */
    private fun loadCurrencyInfo() {

        val disposable = repository()
            .getCurrencyInfo(coinCode, prefs().ataixToken)
            .ioToUi()
            .subscribe({
                // Only the load state changes here. A failed poll sets Failure, and the next
                // interval tick tries the request again.
                viewState.value = LoadState.Successful
            }, {
                viewState.value = LoadState.Failure
                it.printStackTrace()
            })
        connect(disposable)
    }

    /**
     * Verification account
     */
    private fun verificationAccount() {
        val disposable = repository()
            .verificationAccount()
            .ioToUi()
            .subscribe({
                // The dialog depends on status at the moment the response arrives. Only KYC and
                // AGREEMENT show one, carrying the response date and the stored token.
                when (status.value) {
                    VerificationStatus.KYC -> showKycDialog.value = Pair(it.date, prefs().ataixToken)
                    VerificationStatus.AGREEMENT -> showAgreementDialog.value = Pair(it.date, prefs().ataixToken)
                    else -> {}
                }
            }, {
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                }
            )
        connect(disposable)
    }

    private fun checkStatusAndNavigate(isBuyClicked: Boolean) {
        // VERIFIED emits true on navigateToTransaction for buy and false for sell. A null status
        // does nothing.
        when (status.value) {
            VerificationStatus.CREATED -> showSignIn.value = Unit
            VerificationStatus.AUTHORIZED -> verificationAccount()
            VerificationStatus.NOT_VERIFIED -> showVerifyDialog.value = Unit
            VerificationStatus.KYC -> verificationAccount()
            VerificationStatus.AGREEMENT -> verificationAccount()
            VerificationStatus.VERIFIED -> navigateToTransaction.value = isBuyClicked
            null -> {}
        }
    }

    /***
     * Buy or sell coins
     */
    fun buyClicked() {
        checkStatusAndNavigate(true)
    }

    fun sellClicked() {
        checkStatusAndNavigate(false)
    }

    /***
     * Start updates
     */
    fun startUpdates() {
        // Stop previous updates if any
        updatesDisposable?.dispose()

        // Loaded once immediately because the interval's first tick only comes after 3 seconds.
        loadCurrencyInfo()
        val disposable = Observable.interval(3, TimeUnit.SECONDS)
            .ioToUi()
            .subscribe {
                loadCurrencyInfo()
            }
        // Disposing the previous subscription first keeps a second startUpdates call from leaving
        // two intervals running.
        updatesDisposable = disposable
    }

    /***
     * Stop updates
     */
    fun stopUpdates() {
        updatesDisposable?.dispose()
        // Clearing the reference makes a repeated stopUpdates a no-op.
        updatesDisposable = null
    }

    fun updateInfo() {
        // Loading is set only here, so polling never flips the state back to Loading. Wallet state
        // errors are only logged.
        viewState.value = LoadState.Loading
        loadCurrencyInfo()

        val disposable = repository().getWalletState()
            .ioToUi()
            .subscribe ({
                walletState.value = it
            }, {
                it.printStackTrace()
            })
        connect(disposable)
    }

    class CoinDetailsViewModelFactory(
        private val app: Application,
        private val coinCode: String
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked and the cast to T is unchecked, so this factory must only
            // be asked for a CoinDetailsViewModel.
            return CoinDetailsViewModel(app, coinCode) as T
        }
    }
}
