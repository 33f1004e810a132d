/*
 * Callback a host implements so the error dialog can open support chats.
 */
package com.welvevan.stock_exchange.ui.fragment

interface SupportDialogErrorNavigation {
    fun supportNavigateChats()
}
