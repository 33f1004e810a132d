package trade

/**
 * The side of a trade in the exchange modules' trade sheets: buy or sell.
 */
enum class TradeAction {
    BUY,
    SELL
}
