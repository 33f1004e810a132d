package app.cashout

enum class TransactionType constructor(val value: Int) {

    @f9.c_2("1") BUY(1),
    @f9.c_2("2") SELL(2);

    companion object {
        /**
         * Returns null when no constant carries the given value.
         */
        fun find(value: Int) = values().find { it.value == value }
    }
}
