/*
 * Holds a keypad-driven amount entry for a buy or sell trade. amountInput is a string edited one
 * key at a time by inputNumber, inputBackspace and inputDot, and each edit re-runs updateData.
 * Input is capped at 10 characters, and decimal places are capped by getMaxPrecision: 2 for BUY
 * and 8 for SELL. updateData disables the button while the input ends with a dot, and otherwise
 * parses the amount.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.util.VibrationHelper
import app.model.Cryptocurrency
import app.model.WalletState
import trade.TradeAction
import app.event.ConsumableEvent as Event
import app.trade.TradeActionExecutor as TradeUseCase

class TradeAmountViewModel(app: Application, private val currency: Cryptocurrency,
                           private val walletState: WalletState,
                           private val tradeAction: TradeAction) : BaseViewModel(app) {

    private val tradeUseCase = TradeUseCase(repository())

    /**
     * Live data
     */
    val amountInput = MutableLiveData("0")
    val equivalent = MutableLiveData("0.00")
    val isButtonEnabled = MutableLiveData(false)
    val isLimitExceeded = MutableLiveData(false)
    val actionState = MutableLiveData<Event<Any>>()
    val updatedBalance = MutableLiveData(Pair(0.0, 0.0))

    /**
     * The initial "0" is run through updateData once at construction.
     */
    init {
        updateData()
    }

    /**
     * Get max precision
     */
    private fun getMaxPrecision(): Int {
        var precision = 0
        when (tradeAction) {
            TradeAction.BUY -> precision = 2
            TradeAction.SELL -> precision = 8
        }

        return precision
    }

    /**
     * Update data
     */
    private fun updateData() {
        // amountInput starts as "0" and every editor writes a non-empty string, so the value is
        // never null here.
        val inputText = amountInput.value!!
        // A trailing dot, such as "12.", is treated as unfinished input.
        if (inputText.endsWith(".")) {
            isButtonEnabled.value = false
            return
        }
        // The editors allow only digits and at most one dot that follows a digit, so the text
        // parses as a number.
        val enteredAmount = inputText.toDouble()
        when (tradeAction) {
            TradeAction.BUY -> {}
            TradeAction.SELL -> {}
        }
    }

    /**
     * Input number
     */
    fun inputNumber(number: Int) {
        VibrationHelper.vibrate(app.applicationContext, 50)
        val text = amountInput.value!!

        // Example for SELL: "0.1234567" is 9 characters with 7 decimals, and 7 < 8, so a digit
        // gives "0.12345678". At 10 characters, further digits are refused. For BUY, "5.25"
        // already has 2 decimals, so digits are refused.
        if (text.length < 10) {
            val dot = text.indexOf(".")
            if (dot < 0 || text.length - dot - 1 < getMaxPrecision()) {
                // A lone "0" is replaced rather than extended, so pressing 7 gives "7". After a
                // dot the zero is kept, so "0." becomes "0.7".
                amountInput.value = if (text == "0") number.toString() else text + number
                updateData()
            }
        }
    }

    /**
     * Input backspace
     */
    fun inputBackspace() {
        val text = amountInput.value!!

        // Deleting the only character falls back to "0", so the input never becomes empty.
        amountInput.value = if (text.length > 1) text.substring(0, text.length - 1) else "0"
        updateData()
    }

    /**
     * Input dot
     */
    fun inputDot() {
        val text = amountInput.value!!

        // Allowing the dot only below 9 characters leaves room for at least one digit after it
        // within the 10-character cap.
        if (!text.contains(".") && text.length < 9) {
            amountInput.value = "$text."
            updateData()
        }
    }

    /**
     * Make trade action
     */
    fun tradeAction() {

    }

}
