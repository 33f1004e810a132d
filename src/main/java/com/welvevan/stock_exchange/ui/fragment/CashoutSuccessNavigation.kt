/*
 * Host-context callback that the cashout success dialog calls from its navigation button.
 */
package com.welvevan.stock_exchange.ui.fragment

interface CashoutSuccessNavigation {
    fun cashoutNavigateTypiPay()
}
