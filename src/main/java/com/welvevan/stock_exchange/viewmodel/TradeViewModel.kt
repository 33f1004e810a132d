/*
 * Drives a keypad screen for buying or selling one currency. Each keypad call edits the text in
 * amountInput and passes it through prepareAndUpdate to switchAmount, which recomputes the
 * equivalent text, the button and limit flags and the remaining balance. isAmountCoin decides
 * whether the text is read as coins or as USD, while switchAmount always works on coins.
 * tradeAction converts the text to coins, sends it through TradeUseCase and reports processing,
 * success or failure through actionState.
 */
package com.welvevan.stock_exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cashout.StockCurrency
import app.cashout.Transaction
import app.wallet.WalletState
import app.event.ConsumableEvent as Event
import extensions.toCoinFormat
import ui.helpers.HapticHelper
import trade.TradeAction
import resource.Resource as ActionState
import com.welvevan.stock_exchange.usecase.TradeUseCase
import errors.ErrorMessageParser
import java.util.Locale

class TradeViewModel(
    private val app: Application,
    private val currency: StockCurrency,
    private val walletState: WalletState,
    private val tradeAction: TradeAction
) : BaseViewModel(app) {

    private val tradeUseCase = TradeUseCase(repository())

    /**
     * Raw keypad text, in coins when isAmountCoin is true and in USD otherwise. It may end in a
     * dot, as in "1.", which still parses as 1.0.
     */
    val amountInput = MutableLiveData("0")
    val equivalent = MutableLiveData("0.00")
    val isButtonEnabled = MutableLiveData(false)
    val isLimitExceeded = MutableLiveData(false)
    val actionState = MutableLiveData<Event<ActionState<Transaction>>>()
    /**
     * For SELL the pair is remaining coins and their USD value; for BUY both parts are the
     * remaining USD wallet balance.
     */
    val updatedBalance = MutableLiveData<Pair<Double, Double>>(0.0 to 0.0)

    private var isAmountCoin = true
    /**
     * Reset to false by every keypad edit. When true, BUY enables the button on any positive
     * amount, and tradeAction passes the flag on to the use case.
     */
    var isAll = false

    /**
     * Caps the decimals that inputNumber accepts, two for BUY and eight for SELL, whichever unit
     * is being typed.
     */
    private fun getMaxPrecision(): Int {
        return when (tradeAction) {
            TradeAction.BUY -> 2
            TradeAction.SELL -> 8
        }
    }

    /**
     * Runs after the property initializers above, so the LiveData already exist. It sets
     * equivalent for a zero amount and leaves the button disabled.
     */
    init {
        val initialValue = "0"
        prepareAndUpdate(initialValue)
    }

    /**
     * Turns the text into a coin amount and refreshes the derived values without rewriting the
     * text. In USD mode it divides by priceUsd, so "50" at a price of 25 becomes 2.0 coins.
     */
    private fun prepareAndUpdate(s: String) {
        if (isAmountCoin) {
            switchAmount(s.toDouble(), isAmountCoin, true)
        } else {
            switchAmount(s.toDouble() / currency.priceUsd, isAmountCoin, true)
        }
    }

    fun inputBackspace() {
        isAll = false
        val currentAmount = amountInput.value!!
        val newAmount = if (currentAmount.length > 1) currentAmount.substring(0, currentAmount.length - 1) else "0"
        amountInput.value = newAmount
        prepareAndUpdate(newAmount)
    }

    fun inputDot() {
        isAll = false
        val currentAmount = amountInput.value!!
        // Allows only one dot and stops at nine characters, so a digit still fits under the
        // ten-character cap. Derived values are not refreshed because the number is unchanged.
        if (!currentAmount.contains(".") && currentAmount.length < 9) {
            amountInput.value = "$currentAmount."
        }
    }

    fun inputNumber(num: Int) {
        isAll = false
        HapticHelper.vibrate(app.applicationContext, 50)

        val currentAmount = amountInput.value!!

        // block input once the string reaches the length limit
        if (currentAmount.length >= 10) return

        val dotIndex = currentAmount.indexOf(".")
        if (dotIndex >= 0) {
            // For "12.34", dotIndex is 2 and the length is 5, giving 2 decimals, which already
            // blocks further digits when buying.
            val decimals = currentAmount.length - dotIndex - 1
            if (decimals >= getMaxPrecision()) return
        }

        // A lone "0" is replaced to avoid a leading zero, while "0." is kept and extended to
        // "0.5".
        val newAmount = if (currentAmount == "0") num.toString() else "$currentAmount$num"
        amountInput.value = newAmount
        prepareAndUpdate(newAmount)
    }

    /**
     * Expects amount in coins in both branches. isCoin picks which unit amountInput shows and
     * which unit equivalent shows; isSkipUpdate false rewrites amountInput in that unit.
     */
    fun switchAmount(amount: Double, isCoin: Boolean, isSkipUpdate: Boolean) {
        isAmountCoin = isCoin

        if (isCoin) {
            val equivalentValue = amount * currency.priceUsd
            equivalent.value = String.format("%.2f USD", equivalentValue)
            if (!isSkipUpdate) {
                // Whole amounts show no decimals and others show eight, so 2.0 becomes "2" and 0.5
                // becomes "0.50000000".
                val formattedNumber = if (amount % 1 == 0.0) {
                    String.format(Locale.US, "%.0f", amount)
                } else {
                    String.format(Locale.US, "%.8f", amount)
                }
                amountInput.value = formattedNumber
            }
            when (tradeAction) {
                TradeAction.SELL -> {
                    // Checks the coin amount against the currency balance. With a balance of 3, an
                    // amount of 1 and a price of 10, updatedBalance becomes 2.0 to 20.0.
                    isButtonEnabled.value = amount > 0 && amount <= currency.balance
                    isLimitExceeded.value = amount > currency.balance

                    // Calculate remaining values for updated balance display
                    val remainingCoin = (currency.balance - amount).coerceAtLeast(0.0)
                    val remainingUsd = remainingCoin * currency.priceUsd
                    updatedBalance.value = remainingCoin to remainingUsd
                }
                // Compares the USD equivalent with the wallet balance. When isAll is set,
                // isLimitExceeded is not touched and keeps its previous value.
                TradeAction.BUY -> {
                    // Allow clicking button if amount > 0 (BUY ALL works at any balance)
                    // For normal BUY, validate amount doesn't exceed balance
                    if (isAll) {
                        // BUY ALL: enable button if amount > 0 (regardless of balance)
                        isButtonEnabled.value = equivalentValue > 0.0
                    } else {
                        // Normal BUY: enable button if amount > 0 and doesn't exceed balance
                        isButtonEnabled.value = equivalentValue > 0.0 && equivalentValue <= walletState.balance
                        isLimitExceeded.value = equivalentValue > walletState.balance
                    }

                    // Calculate remaining USD balance for updated balance display
                    val remainingUsd = walletState.balance - equivalentValue
                    // Negative remainders are clamped to zero, so buying 120 USD from a 100 USD
                    // wallet shows 0 to 0 while isLimitExceeded is true.
                    updatedBalance.value = remainingUsd.coerceAtLeast(0.0) to remainingUsd.coerceAtLeast(0.0)
                }
            }
        } else {
            val equivalentValue = amount * currency.priceUsd
            // Here equivalent shows the coin amount with the currency code, and amountInput is
            // rewritten from the USD value with at most two decimals.
            equivalent.value = "${amount.toCoinFormat()} ${currency.code}"
            if (!isSkipUpdate) {
                // For USD input, allow 2 decimal places
                val formattedNumber = if (equivalentValue % 1 == 0.0) {
                    String.format(Locale.US, "%.0f", equivalentValue)
                } else {
                    String.format(Locale.US, "%.2f", equivalentValue)
                }
                amountInput.value = formattedNumber
            }
            when (tradeAction) {
                TradeAction.SELL -> {
                    isButtonEnabled.value = amount > 0 && amount <= currency.balance
                    isLimitExceeded.value = amount > currency.balance

                    // Calculate remaining values for updated balance display
                    val remainingCoin = (currency.balance - amount).coerceAtLeast(0.0)
                    val remainingUsd = remainingCoin * currency.priceUsd
                    updatedBalance.value = remainingCoin to remainingUsd
                }
                TradeAction.BUY -> {
                    // Allow clicking button if amount > 0 (BUY ALL works at any balance)
                    // For normal BUY, validate amount doesn't exceed balance
                    if (isAll) {
                        // BUY ALL: enable button if amount > 0 (regardless of balance)
                        isButtonEnabled.value = equivalentValue > 0.0
                    } else {
                        // Normal BUY: enable button if amount > 0 and doesn't exceed balance
                        isButtonEnabled.value = equivalentValue > 0.0 && equivalentValue <= walletState.balance
                        isLimitExceeded.value = equivalentValue > walletState.balance
                    }

                    // Calculate remaining USD balance for updated balance display
                    val remainingUsd = walletState.balance - equivalentValue
                    updatedBalance.value = remainingUsd.coerceAtLeast(0.0) to remainingUsd.coerceAtLeast(0.0)
                }
            }
        }
    }


    fun tradeAction() {
        // Stays disabled while the request runs so repeated taps start no second trade; both
        // callbacks enable it again.
        isButtonEnabled.value = false

        // If amount is in USD (isAmountCoin == false) and we're buying, convert to coin
        val amountToTrade = if (tradeAction == TradeAction.BUY && !isAmountCoin && currency.priceUsd != 0f) {
            // Both branches divide the USD text by priceUsd, so "100" at a price of 25 trades 4.0
            // coins. A zero price falls through to the raw text.
            amountInput.value!!.toDouble() / currency.priceUsd
        // If amount is in USD (isAmountCoin == false) and we're selling, convert to coin
        } else if (tradeAction == TradeAction.SELL && !isAmountCoin && currency.priceUsd != 0f) {
            amountInput.value!!.toDouble() / currency.priceUsd
        // Otherwise use the amount as entered
        } else {
            amountInput.value!!.toDouble()
        }

        actionState.value = Event(ActionState.processing())
        connect(
            tradeUseCase.invoke(tradeAction, currency.code, amountToTrade, isAll).ioToUi()
                .subscribe(
                    {
                        isButtonEnabled.value = true
                        actionState.value = Event(ActionState.successful(it))
                    },
                    {
                        isButtonEnabled.value = true
                        it.printStackTrace()
                        actionState.value = Event(ActionState.failure(ErrorMessageParser.parseMessage(it, app)))
                    }
                )
        )
    }


    /**
     * Lets a ViewModelProvider build TradeViewModel with its constructor arguments; the result is
     * cast to the requested class without a check.
     */
    class Factory(
        private val app: Application,
        private val currency: StockCurrency,
        private val walletState: WalletState,
        private val tradeAction: TradeAction
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TradeViewModel(app, currency, walletState, tradeAction) as T
    }
}
