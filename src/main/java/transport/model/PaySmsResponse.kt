/*
 * Gson fills transactionId from the JSON key id, not transaction_id.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class PaySmsResponse(
    @SerializedName("id")
    val transactionId: String,
)
