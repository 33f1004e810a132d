/*
 * Holds only the amount and typi_amount keys that AmountResponse also has.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class ZoneAmountResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("typi_amount")
    val typiAmount: Int,
)
