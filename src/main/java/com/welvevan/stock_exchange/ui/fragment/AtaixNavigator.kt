/*
 * Declares a single navigation action that an implementing host carries out.
 */
package com.welvevan.stock_exchange.ui.fragment

interface AtaixNavigator {
    fun navigateAtaix()
}
