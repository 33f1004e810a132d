/*
 * Turns keypad presses into a buy or sell amount for one cryptocurrency. Each edit of the
 * amountInput text is parsed and passed to switchAmount, which sets the equivalent text, the
 * button state, the over-limit flag and the remaining balance. Input may be in coins or in USD.
 * tradeAction converts USD to coins before calling TradeUseCase and reports the outcome through
 * actionState.
 */
package com.welvevan.crypto_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvevan.crypto_exchange.usecase.TradeUseCase
import extensions.toCoinFormat
import trade.TradeAction
import ui.helpers.HapticHelper as Haptics
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser
import resource.Resource
import app.wallet.Cryptocurrency
import app.wallet.Transaction
import app.wallet.WalletState
import java.util.Locale

class TradeViewModel(
    private val app: Application,
    private val currency: Cryptocurrency,
    private val walletState: WalletState,
    private val tradeAction: TradeAction,
) : BaseViewModel(app) {

    private val tradeUseCase = TradeUseCase(repository())

    val amountInput = MutableLiveData("0")
    val equivalent = MutableLiveData("0.00")
    val isButtonEnabled = MutableLiveData(false)
    val isLimitExceeded = MutableLiveData(false)
    val actionState = MutableLiveData<Event<Resource<Transaction>>>()

    /**
     * For BUY both values are the USD wallet balance left. For SELL they are the coins left and
     * their USD value.
     */
    val updatedBalance = MutableLiveData(Pair(0.0, 0.0))

    private var isAmountCoin = true
    /**
     * Passed to the trade use case. Every key handler clears it, and while it is set a BUY enables
     * any positive amount without the balance check.
     */
    var isAll = false


    private val maxPrecision: Int
        get() = when (tradeAction) {
            TradeAction.BUY -> 2
            TradeAction.SELL -> 8
        }

    init {
        prepareAndUpdate("0")
    }

    /**
     * Recomputes with isManualList true so the typed text stays as it is. In USD mode it converts
     * to coins first, so "50" at price 25 becomes 2 coins.
     */
    private fun prepareAndUpdate(numberStr: String) {
        if (isAmountCoin) {
            switchAmount(numberStr.toDouble(), isAmountCoin, true)
        } else {
            val usd = numberStr.toDouble()
            switchAmount(usd / currency.priceUsd, isAmountCoin, true)
        }
    }

    /**
     * Falls back to "0" so the text never becomes empty: "1.5" becomes "1." and then "1".
     */
    fun inputBackspace() {

        isAll = false
        amountInput.value!!.let { input ->
            val newInput = if (input.length > 1) {
                input.substring(0, input.length - 1)
            } else {
                "0"
            }
            amountInput.value = newInput
            prepareAndUpdate(newInput)
        }
    }

    /**
     * Nothing is recomputed, since a trailing dot does not change the parsed value.
     */
    fun inputDot() {
        isAll = false
        amountInput.value!!.let { input ->
            if (input.contains(".") || input.length >= 9) {
                return
            }
            val newInput = "$input."
            amountInput.value = newInput
        }
    }

    fun inputNumber(number: Int) {
        isAll = false

        Haptics.vibrate(app.applicationContext, 50)

        // Caps the text at 10 characters and at maxPrecision decimals (2 for BUY, 8 for SELL). A
        // lone "0" is replaced, so "0" then 5 gives "5", but "0." then 5 gives "0.5".
        amountInput.value!!.let { input ->
            if (input.length >= 10) {
                return
            }

            val dot = input.indexOf(".")
            if (dot >= 0 && input.length - dot - 1 >= maxPrecision) {
                return
            }

            val newInput = if (input == "0") {
                "$number"
            } else {
                "$input$number"
            }
            amountInput.value = newInput
            prepareAndUpdate(newInput)
        }
    }

    /**
     * amount is in coins in both modes. With isManualList false the text is rewritten in the shown
     * unit, so 2.5 coins at price 10 in USD mode becomes "25".
     */
    fun switchAmount(amount: Double, isAmountCoin: Boolean, isManualList: Boolean) {
        this.isAmountCoin = isAmountCoin
        if (isAmountCoin) {

            val usd = amount * currency.priceUsd
            equivalent.value = String.format("%.2f USD", usd)

            if (!isManualList) {
                // 3.0 shows as "3" and 0.5 as "0.50000000".
                amountInput.value =
                    if (amount % 1.0 == 0.0) String.format(Locale.US, "%.0f", amount)
                    else String.format(Locale.US, "%.8f", amount)
            }

            when (tradeAction) {
                // BUY spends USD from the wallet. With balance 100 and usd 120 the button is
                // disabled, the limit flag is set and the remaining balance is clamped to 0.
                TradeAction.BUY -> {
                    if (isAll) {
                        isButtonEnabled.value = usd > 0.0
                    } else {
                        isButtonEnabled.value = usd > 0.0 && usd <= walletState.balance
                        isLimitExceeded.value = usd > walletState.balance
                    }

                    val bal = walletState.balance - usd
                    updatedBalance.value = Pair(
                        bal.coerceAtLeast(0.0),
                        bal.coerceAtLeast(0.0),
                    )
                }
                // SELL compares coins with the currency balance in either mode.
                TradeAction.SELL -> {
                    isButtonEnabled.value = amount > 0.0 && amount <= currency.balance
                    isLimitExceeded.value = amount > currency.balance

                    val bal = (currency.balance - amount).coerceAtLeast(0.0)
                    updatedBalance.value = Pair(
                        bal,
                        bal * currency.priceUsd,
                    )
                }
            }
        } else {

            // Same checks as the coin branch. Only the equivalent text (coins and code) and the
            // rewritten input (USD, two decimals) differ.
            val usd = amount * currency.priceUsd
            equivalent.value = "${amount.toCoinFormat()} ${currency.code}"

            if (!isManualList) {
                amountInput.value = if (usd % 1.0 == 0.0) {
                    String.format(Locale.US, "%.0f", usd)
                } else {
                    String.format(Locale.US, "%.2f", usd)
                }
            }

            when (tradeAction) {
                TradeAction.BUY -> {
                    if (isAll) {
                        isButtonEnabled.value = usd > 0.0
                    } else {
                        isButtonEnabled.value = usd > 0.0 && usd <= walletState.balance
                        isLimitExceeded.value = usd > walletState.balance
                    }

                    val bal = walletState.balance - usd
                    updatedBalance.value = Pair(
                        bal.coerceAtLeast(0.0),
                        bal.coerceAtLeast(0.0),
                    )
                }
                TradeAction.SELL -> {
                    isButtonEnabled.value = amount > 0.0 && amount <= currency.balance
                    isLimitExceeded.value = amount > currency.balance

                    val bal = (currency.balance - amount).coerceAtLeast(0.0)
                    updatedBalance.value = Pair(
                        bal,
                        bal * currency.priceUsd,
                    )
                }
            }
        }
    }

    /**
     * The button stays disabled until the request succeeds or fails.
     */
    fun tradeAction() {
        isButtonEnabled.value = false

        var amount = amountInput.value!!.toDouble()

        // With a zero price the BUY conversion is skipped, and the typed number is sent as it is.
        if (tradeAction == TradeAction.BUY) {
            if (!isAmountCoin && currency.priceUsd != 0.0f) {
                amount /= currency.priceUsd
            }
        } else {
            if (!isAmountCoin) {
                amount /= currency.priceUsd
            }
        }

        actionState.value = Event(Resource.processing())
        val o = tradeUseCase(tradeAction, currency.code, amount, isAll).ioToUi()
        connect(
            o.subscribe({
                isButtonEnabled.value = true
                actionState.value = Event(Resource.successful(it))
            }, {
                isButtonEnabled.value = true
                it.printStackTrace()
                actionState.value = Event(Resource.failure(ErrorMessageParser.parseMessage(it, app)))
            })
        )
    }

    /**
     * create builds a TradeViewModel from these arguments whatever modelClass is.
     */
    class Factory(
        private val app: Application,
        private val currency: Cryptocurrency,
        private val walletState: WalletState,
        private val tradeAction: TradeAction,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TradeViewModel(app, currency, walletState, tradeAction) as T
    }
}
