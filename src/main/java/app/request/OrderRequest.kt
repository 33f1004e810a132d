/*
 * Gson order body: token, coin code, operation and price types as strings, with quantity and price
 * as JSON numbers.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so it has no copy method.
 */
class OrderRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("quantity")
        val quantity: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("coin_code")
        val coinCode: String,
        @SerializedName("operation_type")
        val operationType: String,
        @SerializedName("price_type")
        val price_type: String
)
