/*
 * Declares a single chat navigation action that an implementing host carries out.
 */
package com.welvevan.stock_exchange.ui.fragment

interface ChatNavigator {
    fun supportNavigateChats()
}
