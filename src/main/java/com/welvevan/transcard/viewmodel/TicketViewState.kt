package com.welvevan.transcard.viewmodel

/**
 * State of the ticket request: Loading while it runs, then Successful or Failure.
 */
enum class TicketViewState {
    Loading,
    Successful,
    Failure
}
