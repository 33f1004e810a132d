/*
 * Backs a single-wallet screen. It turns withdraw and deposit taps into requests or prompts
 * depending on the user's verification status, and it loads transaction history and balance info
 * for a coin code. Each result goes to its own LiveData for the screen to observe, and every error
 * goes to the inherited failureMessage. Only VERIFIED users reach the withdraw and deposit
 * requests. For other statuses, checkStatusAndNavigate chooses a sign-in, email-verification, KYC
 * or agreement prompt instead.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.AddressInfoResponse
import app.data.Wallet
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import app.model.Transaction
import app.model.VerificationStatus
import app.request.AddressInfoRequest
import app.request.TransactionHistoryRequest
import app.trade.HistoryUseCase

class WalletViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Built with the inherited repository, so history requests use the same repository instance as
     * the rest of this class.
     */
    private val historyUseCase: HistoryUseCase = HistoryUseCase(repository())

    val currency = MutableLiveData<Wallet?>()
    /**
     * Holds the fiat link, the stored token, and true when posted by withdraw or false when posted
     * by deposit.
     */
    val fiatLink = MutableLiveData<Triple<String, String, Boolean>>()
    val navigateWithdraw = MutableLiveData<ArrayList<AddressInfoResponse>>()
    val navigateTopUp = MutableLiveData<ArrayList<AddressInfoResponse>>()
    val authDialog = MutableLiveData<Unit>()
    val transactions = MutableLiveData<List<Transaction>>()
    val balanceInfoCoin = MutableLiveData<Pair<Double?, String?>>()
    val showSignIn = MutableLiveData<Unit>()
    val showVerifyDialog = MutableLiveData<Unit>()
    val showKycDialog = MutableLiveData<Pair<String, String>>()
    val showAgreementDialog = MutableLiveData<Pair<String, String>>()

    /**
     * The status saved in preferences is shown first so the status checks have a value before the
     * account request answers. getAccountInfo then replaces it.
     */
    init {
        status.value = prefs().userStatus
        getAccountInfo()
    }

    // Returns true only for verified users; otherwise triggers the prompt matching the current status.
    private fun checkStatusAndNavigate(): Boolean {
        // AUTHORIZED, KYC and AGREEMENT start a verificationAccount request. CREATED asks for
        // sign-in and NOT_VERIFIED asks for email verification. A null status does nothing. Every
        // status other than VERIFIED returns false.
        when (status.value) {
            VerificationStatus.AGREEMENT,
            VerificationStatus.KYC,
            VerificationStatus.AUTHORIZED -> verificationAccount()
            VerificationStatus.CREATED -> showSignIn.value = Unit
            VerificationStatus.NOT_VERIFIED -> showVerifyDialog.value = Unit
            VerificationStatus.VERIFIED -> return true
            else -> {}
        }
        return false
    }

    /**
     * The dialog is chosen from status at the moment the response arrives. It is paired with the
     * response's date and the stored token, and under AUTHORIZED nothing is posted.
     */
    private fun verificationAccount() {
        repository().verificationAccount()
            .ioToUi().subscribe({ resp ->
                when (status.value) {
                    VerificationStatus.KYC -> showKycDialog.value =
                        Pair(resp.date, prefs().ataixToken)

                    VerificationStatus.AGREEMENT -> showAgreementDialog.value =
                        Pair(resp.date, prefs().ataixToken)

                    else -> {}
                }
            }, { err ->
                err.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
            })
            .connect()
    }

    /**
     * Returns at once, without a request, unless the status is VERIFIED.
     */
    fun withdraw(wallet: Wallet, address: String? = null, memo: String? = null) {
        if (checkStatusAndNavigate().not()) return

        // A wallet with no info counts as non-fiat and takes the address path.
        val isFiat = wallet.info?.ataixCoinType == "FIAT"
        if (isFiat) {
            // A null wallet code is sent as an empty string. The same applies to every code below.
            repository()
                .withdrawFiat(wallet.code ?: "")
                .ioToUi().subscribe({
                    fiatLink.value = Triple(it.fiatLink ?: "", prefs().ataixToken, true)
                }, { err ->
                    err.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
                }).connect()
        } else repository().deposit(
            wallet.code ?: "", AddressInfoRequest(prefs().ataixToken)
        ).ioToUi().subscribe({
            // The address list comes from the repository's deposit call and is posted to
            // navigateWithdraw.
            navigateWithdraw.value = it
        }, { err ->
            failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
            err.printStackTrace()
        }).connect()
    }

    /**
     * Like withdraw, this goes on only for VERIFIED users. Fiat wallets get a link with the flag
     * set to false, and other wallets get the address list on navigateTopUp.
     */
    fun deposit(wallet: Wallet) {
        if (checkStatusAndNavigate().not()) return
        if (status.value == VerificationStatus.CREATED) {
            authDialog.value = Unit
            return
        }
        if (status.value == VerificationStatus.AUTHORIZED) {
            verificationAccount()
            return
        }
        val isFiat = wallet.info?.ataixCoinType == "FIAT"
        if (isFiat) {
            repository().depositFiat(wallet.code ?: "")
                .ioToUi().subscribe({
                    fiatLink.value = Triple(it.fiatLink ?: "", prefs().ataixToken, false)
                }, { err ->
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
                    err.printStackTrace()
                }).connect()
        } else repository()
            .deposit(wallet.code ?: "", AddressInfoRequest(prefs().ataixToken))
            .ioToUi().subscribe({
                navigateTopUp.value = it
            }, {
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                it.printStackTrace()
            }).connect()
    }

    /**
     * A null type is passed into the request unchanged.
     */
    fun loadHistory(code: String, type: String? = null) {
        historyUseCase(TransactionHistoryRequest(prefs().ataixToken, code, type))
            .ioToUi().subscribe({
                transactions.value = it
            }, { err ->
                failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
                err.printStackTrace()
            }).connect()
    }

    fun loadWalletInfo(code: String) {
        repository().getWalletByCodeInfo(code, prefs().ataixToken)
            .ioToUi()
            .subscribe({
                // The coin balance stays numeric, while the USDT balance is posted as its string
                // form.
                balanceInfoCoin.value = Pair(it.balance, it.balance_in_usdt.toString())
            }, { err ->
                err.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
            }).connect()
    }

    /**
     * create returns a new WalletViewModel for any requested class, cast unchecked to T.
     */
    class ViewModelFactory(private val app: Application, private val coinCode: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>) =
            WalletViewModel(app) as T
    }
}
