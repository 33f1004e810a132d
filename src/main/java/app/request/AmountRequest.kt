/*
 * Request body holding only the transport code, sent under the key transport_code.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AmountRequest(
    @SerializedName("transport_code") val transportCode: String
)
