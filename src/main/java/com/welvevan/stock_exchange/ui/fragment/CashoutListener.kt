/*
 * Declares a single no-argument callback, cashoutDialog, for implementers to handle.
 */
package com.welvevan.stock_exchange.ui.fragment

interface CashoutListener {
    fun cashoutDialog()
}
