/*
 * Two click callbacks, one for top investors and one for investor friends.
 */
package com.welvevan.stock_exchange.viewmodel

interface HomeActionsListener {
    fun onTopInvestorClicked()
    fun onInvestorFriendsClicked()
}
