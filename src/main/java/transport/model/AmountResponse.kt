/*
 * Gson maps the amount reply's snake_case keys, such as zone_count and is_shuttle, onto camelCase
 * properties.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("zone_count")
    val zoneCount: Int,
    @SerializedName("is_shuttle")
    val isShuttle: Boolean,
    @SerializedName("typi_amount")
    val typiAmount: Int,
)
