/*
 * Buy or sell kind with an integer code; Gson maps "1" and "2".
 */
package app.cashout

enum class TransactionType constructor(val value: Int) {

    @com.google.gson.annotations.SerializedName("1") BUY(1),
    @com.google.gson.annotations.SerializedName("2") SELL(2);

    companion object {
        /**
         * Returns null when no code matches.
         */
        fun find(value: Int) = values().find { it.value == value }
    }
}
