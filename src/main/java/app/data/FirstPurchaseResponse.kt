/*
 * Gson wrapper; result has no annotation, so it maps from the key result.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class FirstPurchaseResponse(
    val result: String?,
    @SerializedName("data")
    val data: FirstPurchaseData?
)
