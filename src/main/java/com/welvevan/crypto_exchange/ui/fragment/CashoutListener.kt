/*
 * Declares one callback, cashoutNavigateTypiPay, for implementers to handle.
 */
package com.welvevan.crypto_exchange.ui.fragment

interface CashoutListener {

    fun cashoutNavigateTypiPay()
}
