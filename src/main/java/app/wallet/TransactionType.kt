/*
 * Codes 1 and 2 map to BUY and SELL, both from JSON strings and through find.
 */
package app.wallet

import com.google.gson.annotations.SerializedName

enum class TransactionType(val value: Int) {
    @SerializedName("1")
    BUY(1),

    @SerializedName("2")
    SELL(2),

    ;

    companion object {
        /**
         * Unmatched codes yield null, not a fallback.
         */
        fun find(value: Int): TransactionType? {
            enumValues<TransactionType>().forEach { transactionType ->
                if (transactionType.value == value)
                    return transactionType
            }

            return null
        }
    }
}
